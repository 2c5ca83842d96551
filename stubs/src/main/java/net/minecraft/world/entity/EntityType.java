// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.*;

public class EntityType<T> {
    public static final EntityType<Entity> f_20452_ = new EntityType<>("fox");
    public static final EntityType<Entity> f_20550_ = new EntityType<>("bee");
    public static final EntityType<Entity> f_20532_ = new EntityType<>("player");
    private final ResourceLocation key;

    /**
     * Takes just a path, unlike Minecraft's many-argument constructor.
     */
    public EntityType(String path) { key = new ResourceLocation("minecraft", path); }
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.key; }
}
