/*
 * Registers the geno command and, on a death respawn only, carries heart crystal state over to the
 * new player. The used-crystal count and the Unlimited flag are copied from the old player's
 * persistent data. The health bonus is then rebuilt from that count, and only after that is health
 * set.
 */
package com.telvetor.genoscrystals.events;

import com.telvetor.genoscrystals.commands.GenoCommand;
import com.telvetor.genoscrystals.items.HeartCrystalItem;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        GenoCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Clones that are not caused by a death, such as returning from the End, keep the old data
        // untouched here.
        if (event.isWasDeath()) {
            Player oldPlayer = event.getOriginal();
            Player newPlayer = event.getEntity();

            // Carry heart crystal data over to the respawned player
            int usedCrystals = oldPlayer.getPersistentData().m_128451_("heart_crystals_used");
            boolean unlimited = oldPlayer.getPersistentData().m_128471_("Unlimited");

            newPlayer.getPersistentData().m_128405_("heart_crystals_used", usedCrystals);
            newPlayer.getPersistentData().m_128379_("Unlimited", unlimited);

            // Re-apply health bonus
            HeartCrystalItem.applyHealthBonus(newPlayer, usedCrystals);

            // Respawn at full health
            newPlayer.m_21153_(newPlayer.m_21233_());
        }
    }
}
