// Stand-in for the host class net.minecraft.client.gui.GuiScreen (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

// A screen: the host lays it out (setWorldAndResolution calls initGui) and feeds it clicks and keys.
public class GuiScreen extends Gui {
	// Modifier keys as the run holds them; the game reads them off the keyboard.
	public static boolean shiftDown;
	public static boolean ctrlDown;
	public static boolean altDown;

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;

	public static boolean func_146272_n() {
		return shiftDown;
	}

	public static boolean func_146271_m() {
		return ctrlDown;
	}

	public static boolean func_175283_s() {
		return altDown;
	}

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_146276_q_() {
	}

	public void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {
	}

	public void func_146274_d() throws IOException {
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
	}

	// Escape (key code 1) closes the screen: the client's player closes it.
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// The game's GuiScreen just shows no screen here; only GuiContainer closes through the
		// player.
		if (keyCode == 1) {
			if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.func_71053_j();
			else field_146297_k.displayGuiScreen(null);
		}
	}

	// Host entry points for a click and a typed key.
	public void mouseClick(int mouseX, int mouseY, int mouseButton) throws IOException {
		SimpleNetworkWrapper.beginAction();
		try {
			func_73864_a(mouseX, mouseY, mouseButton);
		} finally {
			SimpleNetworkWrapper.endAction();
		}
	}

	public void keyTyped(char typedChar, int keyCode) throws IOException {
		SimpleNetworkWrapper.beginAction();
		try {
			func_73869_a(typedChar, keyCode);
		} finally {
			SimpleNetworkWrapper.endAction();
		}
	}

	// Called by Minecraft.displayGuiScreen when this screen is replaced.
	public void onGuiClosed() {
	}
}
