/*
 * Registers one creative mode tab for the genoscrystals namespace, titled from the
 * itemGroup.genoscrystals translation key, with the shard flower as its icon and the mod's four
 * items listed.
 */
package com.telvetor.genoscrystals.registration;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "genoscrystals");

    public static final RegistryObject<CreativeModeTab> GENOS_CRYSTALS_TAB = TABS.register("genoscrystals_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.genoscrystals"))
                    .m_257737_(() -> new ItemStack(ItemRegistry.SHARD_FLOWER.get()))
                    .m_257501_((parameters, output) -> {
                        // Items appear in the tab in the order they are added here.
                        output.m_246326_(ItemRegistry.HEART_CRYSTAL.get());
                        output.m_246326_(ItemRegistry.SHADOW_CRYSTAL.get());
                        output.m_246326_(ItemRegistry.BLACK_KNIFE.get());
                        output.m_246326_(ItemRegistry.SHARD_FLOWER.get());
                    })
                    .m_257652_());
}
