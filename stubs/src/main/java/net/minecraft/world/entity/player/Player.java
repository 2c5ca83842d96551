// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Attack strength is a set field, ignoring adjustTicks; Minecraft derives it from swing timing.
 */
public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();
    public float attackStrength = 1;

    public Player(Level level) { super(EntityType.f_20532_, level); }
    public void m_213846_(Component message) { messages.add(message); }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public float m_36403_(float adjustTicks) { return attackStrength; }

    @Override
    public void tick() { super.tick(); cooldowns.tick(); }
}
