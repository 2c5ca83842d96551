// Stand-in for Minecraft's BlockBehaviour with its Properties (only light emission is kept), and Forge's getLightEmission.
package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Collision shape is always a full cube, even when noCollission was set, where Minecraft then
 * returns an empty shape.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) { return properties.lightEmission.applyAsInt(state); }

    public static class Properties {
        private ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor mapColor) { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_60966_() { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_278166_(PushReaction pushReaction) { return this; }
        public Properties m_222979_(OffsetType offsetType) { return this; }
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
    }

    public enum OffsetType { XZ }
}
