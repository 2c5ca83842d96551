/*
 * Carries out the DARKMATTER_CONVICT effect on the server. While the effect lasts, damage to the
 * entity is added to stored_convict_damage in its persistent data and set to zero, mobs get
 * m_21557_(true), and horizontal motion is cleared each tick. Once a tick finds the effect gone
 * but the key present, half the total is dealt in one hit, the key is removed, a player gets a
 * zero sync, and a mob gets m_21557_(false).
 */
package com.telvetor.genoscrystals.events;

import com.telvetor.genoscrystals.networking.ModMessages;
import com.telvetor.genoscrystals.networking.ShadowSyncPacket;
import com.telvetor.genoscrystals.registration.EffectRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShadowEvents {

    @SubscribeEvent
    public static void onHit(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_21023_(EffectRegistry.DARKMATTER_CONVICT.get())) {
            // Bank the damage
            CompoundTag data = target.getPersistentData();
            float currentStored = data.m_128457_("stored_convict_damage");
            // Totals add up across hits: blows of 4 and then 6 store 10.
            float newTotal = currentStored + event.getAmount();
            data.m_128350_("stored_convict_damage", newTotal);

            // Sync stored damage to the client
            if (target instanceof ServerPlayer player) {
                ModMessages.sendToPlayer(new ShadowSyncPacket(newTotal), player);
            }

            // Negate the damage entirely while the effect is active
            event.setAmount(0);
        }
    }

    @SubscribeEvent
    public static void onEffectUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;

        CompoundTag data = entity.getPersistentData();

        if (!entity.m_21023_(EffectRegistry.DARKMATTER_CONVICT.get())) {
            // Effect has ended
            if (data.m_128441_("stored_convict_damage")) {
                float storedDamage = data.m_128457_("stored_convict_damage");

                // Re-apply half of the stored damage
                entity.m_6469_(entity.m_269291_().m_269425_(), storedDamage / 2.0F);

                // Reset
                data.m_128473_("stored_convict_damage");
                if (entity instanceof ServerPlayer player) {
                    ModMessages.sendToPlayer(new ShadowSyncPacket(0), player);
                }

                if (entity instanceof Mob mob) {
					mob.m_21557_(false);
				}
            }
        } else {
            // Freeze mobs
            if (entity instanceof Mob mob) {
				mob.m_21557_(true);
				// The key marks a frozen mob never hit, so that the end gives its AI back
				data.m_128350_("stored_convict_damage", data.m_128457_("stored_convict_damage"));
			}
            // Runs every tick for any entity under the effect, players included, alongside the
            // effect's own step.
            entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
        }
    }
}
