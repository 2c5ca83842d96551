// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class PlayerInteractEvent extends PlayerEvent {
    /**
     * Unlike Forge's, these events take no hand or block position.
     */
    public PlayerInteractEvent(Player player) { super(player); }
    public ItemStack getItemStack() { return getEntity().m_21205_(); }

    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(Player player) { super(player); }
    }

    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(Player player) { super(player); }
    }
}
