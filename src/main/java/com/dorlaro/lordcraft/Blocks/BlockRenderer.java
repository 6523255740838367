package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

/**
 * 
 * BlockRenderer
 *
 *         Goes through all blocks and registers their model 
 *         assuming they use the regular registry naming convention.
 * 
 */

public class BlockRenderer {
	public static void registerBlockRenderer() {
		// Only blocks that registered themselves in EBlocks.blocks get a model.
		for (Block temp : EBlocks.blocks.values())
			reg(temp);
	}

	/**
	 * reg()
	 * 
	 * Registers a specific block. Failures are ignored.
	 * 
	 * @param block The block to register.
	 */
	private static void reg(Block block) {
		try {
			// Strips the "tile." prefix from the unlocalized name to build the model path.
			ModelLoader.setCustomModelResourceLocation(new ItemStack(block).func_77973_b(), 0, new ModelResourceLocation(
				"lordcraft:" + block.func_149739_a().substring(5), "inventory"));
		} catch (Exception e) {
		}
	}
}
