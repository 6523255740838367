// Stand-in for the host class net.minecraft.creativetab.CreativeTabs (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private static int nextId;

	private final int index;
	private final String label;

	public CreativeTabs(int index, String label) {
		this.index = index;
		this.label = label;
	}

	// Forge: claims a new tab index on every call.
	public static int getNextID() {
		// Forge returns the current tab count instead.
		return nextId++;
	}

	// The stack shown as the tab's icon.
	public abstract ItemStack func_78016_d();

	@Override
	public String toString() {
		return label + "#" + index;
	}
}
