/*
 * A bush-type plant that gives off light tied to its surroundings, has a smaller box shape and
 * harms moving creatures inside it. getLightEmission asks a full Level whether the spot sees the
 * sky and returns sky light there, floored at 1. Other positions get 1 unless they read 0. The
 * constructor also sets a per-state light function returning 1. Inside the block, most living
 * entities get a per-axis factor applied, and one moving past a small threshold takes 1 damage.
 */
package com.telvetor.genoscrystals.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShardFlowerBlock extends BushBlock {
    /**
     * Inset by 2 on each side of the footprint (2 to 14) and 13 high, so the shape is narrower and
     * shorter than a full block.
     */
    protected static final VoxelShape SHAPE = BushBlock.m_49796_(2.0, 0.0, 2.0, 14.0, 13.0, 14.0);

    public ShardFlowerBlock(BlockBehaviour.Properties properties) {
        // Sets a light function that ignores the state and always gives 1.
        super(properties.m_60953_((state) -> 1));
    }

    // Under open sky the flower glows with the sky light (at least 1); otherwise faintly unless fully dark.
    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Only a full Level can answer the sky and brightness queries, so any other BlockGetter
        // gets 0. Example: open sky with sky light 15 returns 15, and open sky with light 0
        // returns 1.
        if (level instanceof Level world) {
            if (world.m_45527_(pos)) {
                return Math.max(1, world.m_45517_(LightLayer.SKY, pos));
            }
            return world.m_46803_(pos) == 0 ? 0 : 1;
        }
        return 0;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only living entities count, and two entity types are left out by the type comparisons.
        if (entity instanceof LivingEntity && entity.m_6095_() != EntityType.f_20452_ && entity.m_6095_() != EntityType.f_20550_) {
            entity.m_7601_(state, new Vec3(0.8, 0.75, 0.8));

            // Damage needs both this condition and an x or z difference from the stored values
            // f_19790_ and f_19792_, so an entity standing still takes none.
            if (!level.f_46443_ && (entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_())) {
                double movedX = Math.abs(entity.m_20185_() - entity.f_19790_);
                double movedZ = Math.abs(entity.m_20189_() - entity.f_19792_);

                // Either axis alone can trigger it. Example: moved 0.002 on x and 0.001 on z gives
                // no damage, while 0.004 on x deals 1.0.
                if (movedX >= 0.003 || movedZ >= 0.003) {
                    entity.m_6469_(level.m_269111_().m_269555_(), 1.0F);
                }
            }
        }
    }
}
