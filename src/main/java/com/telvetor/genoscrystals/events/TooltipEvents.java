/*
 * Adds imbue lines to item tooltips: a red heading and a description for stacks tagged
 * imbued_heart, and a dark gray heading and a description for a BlackKnifeItem or a stack tagged
 * imbued_shadow.
 */
package com.telvetor.genoscrystals.events;

import com.telvetor.genoscrystals.items.BlackKnifeItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "genoscrystals", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TooltipEvents {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> toolTip = event.getToolTip();

        if (stack.m_41782_() && stack.m_41783_().m_128471_("imbued_heart")) {
            // These lines go in at indexes 1 and 2, just below the first entry, so the list must
            // already hold at least one entry or the insert at 1 throws.
            toolTip.add(1, Component.m_237113_("Imbue: Heart Crystal")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
            toolTip.add(2, Component.m_237113_("Five hits on a single species grants Regeneration II.")
                    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }

        if (stack.m_41720_() instanceof BlackKnifeItem || (stack.m_41782_() && stack.m_41783_().m_128471_("imbued_shadow"))) {
            // These are also inserted at 1 and 2, so on a stack with both imbues the shadow lines
            // sit above the heart lines, which move down to 3 and 4.
            toolTip.add(1, Component.m_237113_("Imbue: Shadow Crystal")
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.BOLD));
            toolTip.add(2, Component.m_237113_("Has a chance to entrap your opponents with dark matter. The effect of Sharpness is multiplied.")
                    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }
}
