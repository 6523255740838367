// Stand-in for the host class net.minecraft.world.IBlockAccess (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

// Read access to block states by position.
public interface IBlockAccess {
	IBlockState func_180495_p(BlockPos pos);
}
