/*
 * A plain block that adds nothing to BasicBlock; the constructor only passes its EBlocks entry and
 * preset up.
 */
package com.dorlaro.lordcraft.Blocks.Translocator;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Blocks.EBlocks;

public class TranslocatorBlock extends BasicBlock {

	public TranslocatorBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
}
