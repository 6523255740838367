/*
 * Builds a 3x3 crafting grid of the chosen kind over a throwaway container that any player may
 * use, and fills cells from index 0 in row order. The arcane and void kinds each get a new
 * CrafterTE built with false.
 */
package com.dorlaro.lordcraft.crafting;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingInventory;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.CrafterTE;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.VoidCraftingInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

/** 3x3 crafting grids filled row by row: a vanilla one, the arcane table's and the void table's. */
final class Grids {
	static final int PLAIN = 0, ARCANE = 1, VOID = 2;

	static InventoryCrafting grid(int kind, ItemStack... cells) {
		Container c = new Container() {
			@Override
			public boolean func_75145_c(EntityPlayer playerIn) {
				return true;
			}
		};
		// Any kind other than PLAIN or ARCANE gives the void grid.
		InventoryCrafting grid = kind == PLAIN ? new InventoryCrafting(c, 3, 3)
				: kind == ARCANE ? new ArcaneCraftingInventory(c, new CrafterTE(false), 3, 3) : new VoidCraftingInventory(c, new CrafterTE(false), 3, 3);
		for (int i = 0; i < cells.length; i++)
			grid.func_70299_a(i, cells[i]);
		return grid;
	}
}
