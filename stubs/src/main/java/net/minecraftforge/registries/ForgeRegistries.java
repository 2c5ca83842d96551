// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = registry("block");
    public static final IForgeRegistry<Item> ITEMS = registry("item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = registry("mob_effect");

    /**
     * Knows only its key and holds no entries, unlike Forge's.
     */
    private static <V> IForgeRegistry<V> registry(String name) {
        ResourceKey<Registry<V>> key = new ResourceKey<>(new ResourceLocation("minecraft", name));
        return () -> key;
    }
}
