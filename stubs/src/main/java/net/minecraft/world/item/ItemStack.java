// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

/**
 * Enchantments live in a separate map, not the tag as in Minecraft, and an emptied stack still
 * reports its item.
 */
public class ItemStack {
    private final Item item;
    private int count;
    private CompoundTag tag;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); this.count = 1; }
    public Item m_41720_() { return item; }
    public int getCount() { return count; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.tag = tag == null ? null : tag.copy();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean m_150930_(Item item) { return this.item == item; }
    public void m_41769_(int increment) { count += increment; }
    public void shrink(int decrement) { count -= decrement; }
}
