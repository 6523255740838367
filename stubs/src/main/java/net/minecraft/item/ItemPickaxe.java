// Stand-in for the host class net.minecraft.item.ItemPickaxe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
	protected ItemPickaxe(Item.ToolMaterial material) {
		super(1.0F + material.attackDamage, -2.8F, material);
	}
}
