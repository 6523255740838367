package com.dorlaro.lordcraft.Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * Base for the mod's containers that end with the player's inventory.
 */
public abstract class LordStandardContainer extends Container {

	/**
	 * Adds the 27 main inventory slots (player slots 9 to 35, three rows from y) and then the 9
	 * hotbar slots (player slots 0 to 8, 58 below y). Subclasses add their own slots first, so the
	 * player's 36 slots are the last ones in the container, main rows before the hotbar; the
	 * shift-click code and the JEI transfer ranges count on that order.
	 */
	protected void addStandardPlayerInventory(EntityPlayer player, int x, int y) {
		IInventory playerInv = player.field_71071_by;
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, x + col * 18, y + row * 18));
		for (int col = 0; col < 9; col++)
			this.func_75146_a(new Slot(playerInv, col, x + col * 18, y + 58));
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// No distance or block check, so the container stays usable wherever the player is.
		return true;
	}
}
