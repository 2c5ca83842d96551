// Stand-in for Forge's NetworkEvent.Context.
package net.minecraftforge.network;

import java.util.concurrent.*;

public class NetworkEvent {
    public static class Context {
        private boolean packetHandled;

        /**
         * Runs the work at once, where Forge hands it to the main thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}
