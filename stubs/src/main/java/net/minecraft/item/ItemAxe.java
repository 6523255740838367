// Stand-in for the host class net.minecraft.item.ItemAxe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
	// The attack damage is taken as given (the mod passes the material's damage plus 6).
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		super(damage, speed, material);
	}
}
