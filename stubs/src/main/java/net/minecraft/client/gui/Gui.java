// Stand-in for the host class net.minecraft.client.gui.Gui (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

// Drawing helpers; drawing does nothing here.
public class Gui {
	public float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_175065_a(text, x, y, color, true);
	}
}
