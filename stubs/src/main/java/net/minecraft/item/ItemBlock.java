// Stand-in for the host class net.minecraft.item.ItemBlock (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		mapBlock(block, this);
	}

	// Named after its block ("tile.<name>").
	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return block.func_149739_a();
	}
}
