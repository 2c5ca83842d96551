// Stand-in for Minecraft's BlockState: the flower has one state, so it holds nothing.
package net.minecraft.world.level.block.state;

public class BlockState {}
