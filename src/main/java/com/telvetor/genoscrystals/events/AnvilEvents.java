/*
 * Adds an anvil recipe: a tiered or sword item on the left and a heart crystal on the right give a
 * result stack tagged imbued_heart for a fixed cost.
 */
package com.telvetor.genoscrystals.events;

import com.telvetor.genoscrystals.registration.ItemRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilEvents {
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.m_41720_() instanceof TieredItem || left.m_41720_() instanceof SwordItem) {
            CompoundTag tag = left.m_41784_();
            // A left stack already tagged imbued_heart or imbued_shadow gets no output from this
            // handler, so this recipe never adds a second imbue; the right stack's count is not
            // checked.
            if (right.m_150930_(ItemRegistry.HEART_CRYSTAL.get()) && !tag.m_128471_("imbued_heart") && !tag.m_128471_("imbued_shadow")) {
                ItemStack res = left.m_41777_();
                res.m_41784_().m_128379_("imbued_heart", true);
                event.setOutput(res);
                // The cost stays at 1 whatever the item or its enchantments.
                event.setCost(1);
            }
        }
    }
}
