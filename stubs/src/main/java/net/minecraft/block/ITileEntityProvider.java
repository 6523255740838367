// Stand-in for the host class net.minecraft.block.ITileEntityProvider (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// A block that carries a tile entity; the world makes it when the block is placed.
public interface ITileEntityProvider {
	@Nullable
	TileEntity func_149915_a(World worldIn, int meta);
}
