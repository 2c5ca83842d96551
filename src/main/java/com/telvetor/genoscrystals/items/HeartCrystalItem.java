/*
 * Raises or lowers a player's maximum health one heart at a time when the crystal's use finishes.
 * The number of crystals applied is kept in the player's persistent data under NBT_KEY. The use
 * handler picks a loss, capped or gain path, writes the new count and passes it to
 * applyHealthBonus. That method turns the count into one attribute modifier, so the count and the
 * modifier move together.
 */
package com.telvetor.genoscrystals.items;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HeartCrystalItem extends Item {
    /**
     * Shared by every player, so each bonus this class builds has the same identity.
     */
    private static final UUID HEALTH_MODIFIER_UUID = UUID.fromString("f9e7b2a1-1234-5678-90ab-cdef12345678");
    private static final String NBT_KEY = "heart_crystals_used";

    public HeartCrystalItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            CompoundTag nbt = player.getPersistentData();
            int used = nbt.m_128451_(NBT_KEY);
            // The flag counts only if the key exists and holds true; a missing key means the
            // normal cap of 10 applies.
            boolean isUnlimited = nbt.m_128441_("Unlimited") && nbt.m_128471_("Unlimited");

            // Under these negative effects a heart is lost instead of gained
            if (player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffects.f_19615_)) {
                // The guard keeps the count from going below zero; used 1 becomes 0, and
                // applyHealthBonus then adds no modifier.
                if (used > 0) {
                    int nextLevel = used - 1;
                    nbt.m_128405_(NBT_KEY, nextLevel);
                    applyHealthBonus(player, nextLevel);
                    player.m_213846_(Component.m_237113_("Due to the negative effects, a permanent heart withers."));
                } else {
                    player.m_213846_(Component.m_237113_("I wouldn't do that if I were you, and even if wanted to, you kind of can't."));
                }
                return super.m_5922_(stack, level, entity);
            }

            // At the cap no new count is written, so without Unlimited the stored value stops at
            // 10.
            if (!isUnlimited && used >= 10) {
                player.m_213846_(Component.m_237113_("Maximum health limit reached! (10/10)"));
                if (!player.m_150110_().f_35937_) {
                    stack.m_41769_(1);
                }
            } else {
                // Both values are read before applyHealthBonus raises the maximum, so the
                // full-health test compares against the old cap.
                float currentHealth = player.m_21223_();
                float maxBefore = player.m_21233_();
                boolean wasFullHealth = currentHealth >= maxBefore;

                int nextLevel = used + 1;
                nbt.m_128405_(NBT_KEY, nextLevel);
                applyHealthBonus(player, nextLevel);

                // If the player was at full health, fill the whole added heart.
                // If they were hurt, only heal half a heart.
                if (wasFullHealth) {
                    player.m_21153_(player.m_21223_() + 2.0f);
                } else {
                    player.m_21153_(player.m_21223_() + 1.0f);
                }

                String maxLabel = isUnlimited ? "∞" : "10";
                player.m_213846_(Component.m_237113_("Maximum health increased! (" + nextLevel + "/" + maxLabel + ")"));
            }
        }
        return super.m_5922_(stack, level, entity);
    }

    public static void applyHealthBonus(Player player, int amount) {
        // m_22120_ is called with the fixed UUID before any new modifier is added, so the bonus
        // follows the stored count instead of stacking: amount 3 gives a single ADDITION of 6.0,
        // and amount 0 leaves none.
        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            maxHealth.m_22120_(HEALTH_MODIFIER_UUID);
            if (amount != 0) {
                maxHealth.m_22125_(new AttributeModifier(HEALTH_MODIFIER_UUID, "Heart Crystal Bonus", amount * 2.0, AttributeModifier.Operation.ADDITION));
            }
        }
    }
}
