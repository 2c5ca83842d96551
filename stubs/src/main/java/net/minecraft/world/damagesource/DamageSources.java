// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269555_() { return new DamageSource("sweetBerryBush", null); }
    public DamageSource m_269425_() { return new DamageSource("generic", null); }
}
