/*
 * A forge block whose tile entity is a CyclicForge.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Blocks.EBlocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CyclicForgeBlock extends ArcaneForge {

	public CyclicForgeBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // The forge counts as advanced when the block's name contains "adv".
        return new CyclicForge(this.func_149739_a().contains("adv"));
    }

}
