/*
 * Block built from a preset; its hardness is then replaced with -1.0F, followed by
 * func_149722_s().
 */
package com.dorlaro.lordcraft.Blocks;

public class UnbreakableBlock extends BasicBlock{
	public UnbreakableBlock(EBlocks block, Object[] preset) {
		super(block, preset);

        this.func_149711_c(-1.0F);
        this.func_149722_s();
    }
}
