/*
 * Applies the two crystal imbues in combat. Shadow items (a BlackKnifeItem or any stack tagged
 * imbued_shadow) get extra main-hand damage from Sharpness and a chance per hit to put the target
 * under DARKMATTER_CONVICT. Heart-imbued stacks count charged hits on one species in the stack's
 * own tag and give the player an effect at five. onAttack must run before onHit, because it stores
 * the attack charge in the player's persistent data and onHit reads it there. Each proc writes a
 * 100-tick m_36335_() entry for the held item, and the three click handlers cancel attacks while
 * that entry is active.
 */
package com.telvetor.genoscrystals.events;

import com.telvetor.genoscrystals.items.BlackKnifeItem;
import com.telvetor.genoscrystals.registration.EffectRegistry;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CombatEvents {

    /**
     * The Sharpness bonus always carries this one id, so each recalculation yields the same
     * modifier.
     */
    private static final UUID SHADOW_SHARPNESS_UUID = UUID.fromString("6f3a1b2c-0000-1111-2222-333344445555");

    @SubscribeEvent
    public static void onAttributeModifiers(ItemAttributeModifierEvent event) {
        if (event.getSlotType() == EquipmentSlot.MAINHAND) {
            ItemStack stack = event.getItemStack();
            boolean isShadow = stack.m_41720_() instanceof BlackKnifeItem ||
                    (stack.m_41782_() && stack.m_41783_().m_128471_("imbued_shadow"));

            if (isShadow) {
                int sharpnessLevel = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
                if (sharpnessLevel > 0) {
                    // The bonus is half a point per Sharpness level plus half: level 1 adds 1.0
                    // and level 5 adds 3.0 to Attributes.f_22281_, on top of what the enchantment
                    // itself gives.
                    double bonusDamage = (0.5D * sharpnessLevel) + 0.5D;
                    event.addModifier(Attributes.f_22281_, new AttributeModifier(
                            SHADOW_SHARPNESS_UUID,
                            "Shadow Sharpness Boost",
                            bonusDamage,
                            AttributeModifier.Operation.ADDITION
                    ));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onHit(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack stack = player.m_21205_();
            LivingEntity target = event.getEntity();
            // An unimbued stack reads from a fresh empty tag, so every imbue check below is false
            // and nothing is written to the stack.
            CompoundTag tag = stack.m_41782_() ? stack.m_41784_() : new CompoundTag();

            // Shadow Logic (Convict)
            if ((stack.m_41720_() instanceof BlackKnifeItem || tag.m_128471_("imbued_shadow")) &&
                    !player.m_36335_().m_41519_(stack.m_41720_())) {
                // Proc roll: it passes only when the random float is at most 0.2.
                if (player.m_217043_().m_188501_() <= 0.2f) {
                    // The effect lasts 100 ticks at amplifier 0, and the item entry below uses the
                    // same 100, so the next proc can only come after this one ends.
                    target.m_7292_(new MobEffectInstance(EffectRegistry.DARKMATTER_CONVICT.get(), 100, 0));
                    player.m_36335_().m_41524_(stack.m_41720_(), 100);
                }
            }

            // Heart Crystal Logic
            if (tag.m_128471_("imbued_heart")) {
                // Ignore if charge is low; the game resets it before this event, so onAttack keeps it
                if (player.getPersistentData().m_128457_("attack_charge") < 0.9f) return;

                // The species key is the string form of what m_20613_ returns for the target's
                // type; hits only chain while it stays equal.
                String currentSpecies = EntityType.m_20613_(target.m_6095_()).toString();
                String lastSpecies = tag.m_128461_("last_species");
                long currentTime = player.m_9236_().m_46467_();
                long lastHitTime = tag.m_128454_("last_hit_time");
                int hits = tag.m_128451_("heart_hits");

                // Reset hits if species changed or too much time passed (e.g. 5 seconds)
                if (!currentSpecies.equals(lastSpecies) || (currentTime - lastHitTime) > 100L) {
                    hits = 0;
                }

                // A hit counts as a crit when f_19789_ is above zero and m_20096_, m_6147_ and
                // m_20069_ are all false; even then it counts double only when a second 0.2 roll
                // passes.
                boolean isCrit = player.f_19789_ > 0.0F && !player.m_20096_() && !player.m_6147_() && !player.m_20069_();
                int weight = 1;
                if (isCrit && player.m_217043_().m_188501_() <= 0.2f) {
                    weight = 2;
                }

                // Example: at 3 hits a doubled crit reaches 5 and fires; at 4 a doubled crit
                // reaches 6, which also fires and resets to 0, so the extra hit is dropped.
                hits += weight;

                if (hits >= 5) {
                    // Grants MobEffects.f_19605_ at amplifier 1 for 100 ticks.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
                    // The heart proc uses the same item entry as the shadow proc, so after it the
                    // click handlers block attacks with this item for 100 ticks.
                    player.m_36335_().m_41524_(stack.m_41720_(), 100);
                    hits = 0; // reset
                }

                // Written back to the stack's tag, so the count belongs to this stack, not to the
                // player.
                tag.m_128405_("heart_hits", hits);
                tag.m_128359_("last_species", currentSpecies);
                tag.m_128356_("last_hit_time", currentTime);
            }
        }
    }

    @SubscribeEvent
    public static void onLeftClick(PlayerInteractEvent.LeftClickEmpty event) {
        // Cancels empty left clicks while the held item's m_36335_() entry is active.
        if (event.getEntity().m_36335_().m_41519_(event.getItemStack().m_41720_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        // Cancels left clicks on blocks under the same item check as empty clicks.
        if (event.getEntity().m_36335_().m_41519_(event.getItemStack().m_41720_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        // Stores m_36403_(0.5f) on every attack, before the cancel check and whatever the held
        // item, so a cancelled swing still overwrites the value.
        event.getEntity().getPersistentData().m_128350_("attack_charge", event.getEntity().m_36403_(0.5f));
        if (event.getEntity().m_36335_().m_41519_(event.getEntity().m_21205_().m_41720_())) {
            event.setCanceled(true);
        }
    }
}
