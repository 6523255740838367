package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Items.EItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tab. It is built in MainClass.init before any item exists, so the icon is
 * looked up each time it is asked for rather than stored.
 */
public class CreativeTab extends CreativeTabs {

	public CreativeTab(int index, String label) {
		// index is the tab's place among the creative tabs; label gives its translation key.
		super(index, label);
	}

	@Override
	public ItemStack func_78016_d() {
		// The neutral crystal is the mod's base material; until it is constructed the lookup
		// gives null and the icon is the empty stack.
		if (EItems.CRYSTAL_NEUTRAL.getItem() == null)
			return ItemStack.field_190927_a;
		return new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem());
	}
}
