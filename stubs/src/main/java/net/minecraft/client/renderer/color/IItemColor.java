// Stand-in for the host class net.minecraft.client.renderer.color.IItemColor (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

// Tint of an item stack for a tint index.
public interface IItemColor {
	int func_186726_a(ItemStack stack, int tintIndex);
}
