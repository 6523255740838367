/*
 * Grid inventory for the void table, the same as `ArcaneCraftingInventory` apart from its
 * inventory name. The container uses it when the tile entity's name contains "void".
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public class VoidCraftingInventory extends ArcaneCraftingInventory {

	public VoidCraftingInventory(Container eventHandler, IInventory parent, int width, int height) {
		super(eventHandler, parent, width, height);
	}

	@Override
	public String func_70005_c_(){
	    return "lordcraft:void_crafting_inventory";
	}
}
