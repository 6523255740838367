package com.dorlaro.lordcraft.Blocks;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * An output slot: the player can take from it, but it accepts no stack put into it.
 */
public class SlotNoPut extends Slot {

	public SlotNoPut(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		// Every item is refused, whatever its count, so the slot only holds what its inventory
		// puts there.
		return false;
	}
}
