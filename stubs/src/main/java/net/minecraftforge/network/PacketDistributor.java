// Stand-in for Forge's PacketDistributor: the stand-in host has one client, so every target is that client.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.server.level.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
    public static class PacketTarget {}
}
