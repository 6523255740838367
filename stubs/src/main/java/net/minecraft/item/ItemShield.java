// Stand-in for the host class net.minecraft.item.ItemShield (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

public class ItemShield extends Item {
	public ItemShield() {
		// Minecraft also gives a shield 336 uses; this one never wears.
		func_77625_d(1);
	}
}
