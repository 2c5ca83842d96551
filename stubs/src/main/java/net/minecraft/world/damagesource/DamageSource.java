// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(String msgId, Entity causingEntity) {
    public Entity m_7639_() { return causingEntity; }
}
