/*
 * Sets up the mod's one network channel and sends its packets to single players. register must run
 * before sendToPlayer, since INSTANCE stays null until then. The two version predicates accept a
 * peer only when its channel reports the same version string "1".
 */
package com.telvetor.genoscrystals.networking;

import com.telvetor.genoscrystals.GenosCrystals;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    /**
     * Makes the mod's channel and registers each packet with its own encode, decode and handle.
     */
    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(GenosCrystals.MODID, "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Index 0 is ShadowSyncPacket's discriminator, so another packet type needs its own unused
        // index here.
        INSTANCE.registerMessage(0, ShadowSyncPacket.class, ShadowSyncPacket::encode, ShadowSyncPacket::decode, ShadowSyncPacket::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
