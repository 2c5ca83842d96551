// Stand-in for Forge's ItemAttributeModifierEvent.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Holds one modifier per attribute, so a second add replaces the first, where Forge's multimap
 * keeps both.
 */
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final EquipmentSlot slotType;
    private final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();

    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) { this.stack = stack; this.slotType = slotType; }
    public ItemStack getItemStack() { return stack; }
    public EquipmentSlot getSlotType() { return slotType; }
    public Map<Attribute, AttributeModifier> getModifiers() { return modifiers; }

    public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.put(attribute, modifier) == null; }
}
