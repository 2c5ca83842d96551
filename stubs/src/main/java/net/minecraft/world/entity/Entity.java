// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public Vec3 stuckSpeedMultiplier;
    public double x;
    public double z;
    public double f_19790_;
    public double f_19792_;
    public float f_19789_;
    public boolean onGround;
    public boolean inWater;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_7601_(BlockState state, Vec3 motionMultiplier) { stuckSpeedMultiplier = motionMultiplier; }
    public double m_20185_() { return x; }
    public double m_20189_() { return z; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20069_() { return inWater; }
}
