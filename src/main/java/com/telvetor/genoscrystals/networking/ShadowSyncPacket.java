/*
 * Carries one float damage value to the client, where it is written into the player's persistent
 * data under stored_convict_damage. encode and decode must write and read the same single float in
 * the same order.
 */
package com.telvetor.genoscrystals.networking;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShadowSyncPacket {
    private final float damage;

    public ShadowSyncPacket(float damage) {
        this.damage = damage;
    }

    public static void encode(ShadowSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.damage);
    }

    public static ShadowSyncPacket decode(FriendlyByteBuf buf) {
        return new ShadowSyncPacket(buf.readFloat());
    }

    public static void handle(ShadowSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued onto the main thread, and DistExecutor runs it only on Dist.CLIENT,
        // so the client-only Minecraft reference inside the nested class is never touched on a
        // server.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPayloadHandler.handlePacket(msg)));
        ctx.get().setPacketHandled(true);
    }

    private static class ClientPayloadHandler {
        private static void handlePacket(ShadowSyncPacket msg) {
            if (Minecraft.m_91087_().f_91074_ != null) {
                Minecraft.m_91087_().f_91074_.getPersistentData().m_128350_("stored_convict_damage", msg.damage);
            }
        }
    }
}
