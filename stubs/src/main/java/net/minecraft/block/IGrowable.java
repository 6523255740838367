// Stand-in for the host class net.minecraft.block.IGrowable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A block that bone meal can grow: whether it can grow now, and one growth step.
public interface IGrowable {
	boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient);

	/**
	 * No canUseBonemeal check here, unlike Minecraft.
	 */
	void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state);
}
