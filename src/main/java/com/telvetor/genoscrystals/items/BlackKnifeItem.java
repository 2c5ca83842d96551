/*
 * Defines a sword-type item on the netherite tier. Its constructor fixes the item's combat
 * offsets, and its tooltip hook adds nothing, so the tooltip list it receives is left unchanged.
 */
package com.telvetor.genoscrystals.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BlackKnifeItem extends SwordItem {
    public BlackKnifeItem(Item.Properties props) {
        // The -3 and -2.2F are offsets passed to SwordItem together with Tiers.NETHERITE.
        super(Tiers.NETHERITE, -3, -2.2F, props);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltips, TooltipFlag flagIn) {
        // No description
    }
}
