// Stand-in for the host class net.minecraftforge.items.IItemHandler (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	/** Returns what did not fit; with simulate the inventory is left as it is. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
