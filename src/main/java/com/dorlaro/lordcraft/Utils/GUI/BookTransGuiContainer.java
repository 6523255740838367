package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransButtonMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransButtonMessageS;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the transmutation research table (GUI 5): the page of researched items, the six
 * inputs with their research progress, and buttons to turn the page.
 */
public class BookTransGuiContainer extends LordGuiContainer {

	private static final int progressColour = new Color(120, 60, 120).getRGB();

	public BookTransContainer te = null;
	public int ID = 0;

	public BookTransGuiContainer(int ID, BookTransContainer thing) {
		// 256 by 240 is the size of the background drawn below.
		super(thing, 256, 240);
		this.te = thing;
		this.ID = ID;
	}

	/**
	 * The buttons show only while the table allows the move; the server changes the page and the
	 * table rebuilds the display slots.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		new LordButtonPredicate(this, x + 205, y + 128, 18, 10, 0, 205, 0, I18n.func_74838_a("tooltip.page.left"), () -> { this.turnPage(true); }, gui -> te.te.canMoveUp());
		new LordButtonPredicate(this, x + 227, y + 128, 18, 10, 36, 205, 0, I18n.func_74838_a("tooltip.page.right"), () -> { this.turnPage(false); }, gui -> te.te.canMoveDown());
	}

	private void turnPage(boolean up) {
		// The handler reads only the part before "~": "up" goes back a page, anything else forward.
		TransButtonMessageS.sendToServer(new TransButtonMessage((up ? "up" : "down") + "~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the tint so the background keeps its own colours.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/trans_research.png"));
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// A bar under each input slot fills as the table's progress for it nears finalProgress.
		for (int i = 0; i < te.te.progress.length; i++) {
			// Width out of 16 pixels, capped at full: progress 30 of a finalProgress of 60 gives
			// 8. A finalProgress of zero or less draws no bar and avoids dividing by zero.
			int width = te.te.finalProgress <= 0 ? 0 : 16 * Math.min(te.te.progress[i], te.te.finalProgress) / te.te.finalProgress;
			// A zero width would draw an empty rectangle, so it is skipped.
			if (width > 0)
				func_73734_a(x + 11 + i * 18, y + 141, x + 11 + i * 18 + width, y + 143, progressColour);
		}

		// Drawn after the background and the bars so the elements sit on top.
		drawElements(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The parent method is not called, so the foreground draws only the tooltips.
		drawTooltips(mouseX, mouseY);
	}
}
