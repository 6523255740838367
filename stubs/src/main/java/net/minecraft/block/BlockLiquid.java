// Stand-in for the host class net.minecraft.block.BlockLiquid (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

// Water or lava.
public class BlockLiquid extends Block {
	public BlockLiquid(Material material) {
		super(material);
	}

	// A ray stops at a liquid only when asked to.
	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
		// Any liquid level answers here; Minecraft stops a ray only at a source block.
		return hitIfLiquid;
	}
}
