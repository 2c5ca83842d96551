// Stand-in for Forge's MovementInputUpdateEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.player.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.player.*;

public class MovementInputUpdateEvent extends PlayerEvent {
    private final Input input;

    public MovementInputUpdateEvent(Player player, Input input) { super(player); this.input = input; }
    public Input getInput() { return input; }
}
