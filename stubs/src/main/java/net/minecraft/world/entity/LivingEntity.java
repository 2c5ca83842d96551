// Stand-in for Minecraft's LivingEntity: health within the max health attribute, effects, hurt and ticks.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

/**
 * Hurt here only posts LivingHurtEvent and subtracts the amount, without Minecraft's
 * invulnerability, armor or other damage events; an added effect replaces any old one; tick posts
 * LivingTickEvent after effects and ignores its cancellation, where Forge posts it first and a
 * cancel skips the tick.
 */
public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>(Map.of(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_)));
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    public ItemStack mainHand = new ItemStack(null);
    public RandomSource random = new Random()::nextFloat;
    public boolean onClimbable;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); health = m_21233_(); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.getEffect(), instance); return true; }
    public ItemStack m_21205_() { return mainHand; }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).getValue(); }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public boolean m_6147_() { return onClimbable; }
    public RandomSource m_217043_() { return random; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        return true;
    }

    public void tick() {
        effects.values().removeIf(effect -> !effect.tick(this));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
    }
}
