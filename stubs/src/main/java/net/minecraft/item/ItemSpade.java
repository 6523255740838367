// Stand-in for the host class net.minecraft.item.ItemSpade (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		super(1.5F + material.attackDamage, -3.0F, material);
	}
}
