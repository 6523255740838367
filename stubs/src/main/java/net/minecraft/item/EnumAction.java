// Stand-in for the host class net.minecraft.item.EnumAction (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

public enum EnumAction {
	/**
	 * Minecraft's enum also has EAT, DRINK and BLOCK.
	 */
	NONE, BOW
}
