/*
 * Registers the darkmatter_convict mob effect under the genoscrystals namespace, built through a
 * method-reference supplier to DarkmatterConvictEffect's no-argument constructor.
 */
package com.telvetor.genoscrystals.registration;

import com.telvetor.genoscrystals.effects.DarkmatterConvictEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectRegistry {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "genoscrystals");

    /**
     * The RegistryObject holds the effect only after registration has run.
     */
    public static final RegistryObject<MobEffect> DARKMATTER_CONVICT =
            EFFECTS.register("darkmatter_convict", DarkmatterConvictEffect::new);
}
