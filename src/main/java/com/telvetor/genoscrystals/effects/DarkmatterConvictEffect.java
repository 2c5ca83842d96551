/*
 * Defines a harmful effect, tinted 0x1A1A1A, whose per-entity step keeps only the vertical
 * component of the entity's motion; ShadowEvents adds the damage banking and mob freezing around
 * it.
 */
package com.telvetor.genoscrystals.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DarkmatterConvictEffect extends MobEffect {

    public DarkmatterConvictEffect() {
        super(MobEffectCategory.HARMFUL, 0x1A1A1A);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Freeze horizontal movement
        pLivingEntity.m_20334_(0, pLivingEntity.m_20184_().f_82480_, 0);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
