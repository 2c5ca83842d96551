// Stand-in for Minecraft's Level: its side, game time, sky and light (one value for every position), damage sources.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public long gameTime;
    public boolean canSeeSky;
    public int skyLight;
    public int rawBrightness;
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }
    public boolean m_45527_(BlockPos pos) { return canSeeSky; }
    public int m_45517_(LightLayer layer, BlockPos pos) { return skyLight; }
    public int m_46803_(BlockPos pos) { return rawBrightness; }
    public DamageSources m_269111_() { return damageSources; }
    public long m_46467_() { return gameTime; }
}
