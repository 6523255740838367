// Stand-in for the host class net.minecraft.client.renderer.RenderItem (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

// Draws item stacks; nothing is drawn here.
public class RenderItem {
	public void func_175042_a(ItemStack stack, int x, int y) {
	}

	public void func_180450_b(ItemStack stack, int x, int y) {
	}

	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
	}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
	}
}
