// Stand-in for Forge's AttackEntityEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class AttackEntityEvent extends PlayerEvent {
    /**
     * Unlike Forge's AttackEntityEvent, this one carries no target entity.
     */
    public AttackEntityEvent(Player player) { super(player); }
}
