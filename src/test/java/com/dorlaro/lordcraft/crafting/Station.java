package com.dorlaro.lordcraft.crafting;

import com.dorlaro.lordcraft.LoadedMod;

import net.minecraft.block.Block;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

/** Plays a crafting station: placed from the hand, opened by a right click, filled by slot clicks. */
abstract class Station extends LoadedMod {
	static final ItemStack E = ItemStack.field_190927_a;

	/**
	 * Stations stand at y 64. The block is placed by using it on the upper face of the block
	 * beneath.
	 */
	static BlockPos place(Block block, int x, int z) {
		return place(block, new BlockPos(x, 64, z));
	}

	static BlockPos place(Block block, BlockPos at) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(block));
		loader.useItemOnBlock(at.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		loader.setHeld(EnumHand.MAIN_HAND, E);
		return at;
	}

	/**
	 * Closes any open screen first, so the container returned is the one this click opened.
	 */
	static Container open(BlockPos at) {
		player.func_71053_j();
		loader.useItemOnBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
		return player.field_71070_bA;
	}

	/** The stack goes to the player's inventory, then is shared out by right clicks over the slots. */
	static void put(ItemStack stack, int... slots) {
		// from is the first container slot backed by the player's inventory. The stack is parked
		// at inventory index 9, the slot from is expected to show.
		Container c = player.field_71070_bA;
		int from = 0;
		while (c.field_75151_b.get(from).field_75224_c != player.field_71071_by)
			from++;
		player.field_71071_by.func_70299_a(9, stack);
		// Each right click drops one item, so each slot gets count / slots.length. For example, 40
		// over one slot takes 40 clicks. A remainder goes back to from with the last click.
		int each = stack.func_190916_E() / slots.length;
		loader.clickSlot(from, 0, ClickType.PICKUP);
		for (int slot : slots)
			for (int i = 0; i < each; i++)
				loader.clickSlot(slot, 1, ClickType.PICKUP);
		loader.clickSlot(from, 0, ClickType.PICKUP);
	}

	static ItemStack in(int slot) {
		return player.field_71070_bA.field_75151_b.get(slot).func_75211_c();
	}
}
