/*
 * Registers the shard_flower block under the genoscrystals namespace through a deferred register,
 * which builds the block lazily from a supplier.
 */
package com.telvetor.genoscrystals.registration;

import com.telvetor.genoscrystals.block.ShardFlowerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "genoscrystals");

    /**
     * The supplier runs at registration time, not at class load, so ItemRegistry can hold this
     * RegistryObject early and call get() only inside its own supplier. PushReaction.DESTROY makes
     * pistons break the block rather than move it.
     */
    public static final RegistryObject<Block> SHARD_FLOWER = BLOCKS.register("shard_flower",
            () -> new ShardFlowerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
                    .m_278166_(PushReaction.DESTROY)
                    // Random horizontal offset on X and Z
                    .m_222979_(BlockBehaviour.OffsetType.XZ)));
}
