// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;

/**
 * Eating only shrinks the stack, with no feeding, sound or food effects, and stack size and fire
 * resistance are ignored.
 */
public class Item implements ItemLike {
    private final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }

    @Override
    public Item m_5456_() { return this; }

    // A food is eaten: the stack shrinks by one, unless a player in creative ate it.
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null && !(entity instanceof Player player && player.m_150110_().f_35937_)) stack.shrink(1);
        return stack;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltips, TooltipFlag flag) {}

    public static class Properties {
        private FoodProperties food;

        public Properties m_41487_(int maxStackSize) { return this; }
        public Properties m_41486_() { return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }
}
