package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen for the arcane inscriber (GUI 4): the input slot, the 7 by 4 grid of tiles it can
 * inscribe, and the player inventory below.
 */
public class ArcaneInscriberGUIContainer extends LordGuiContainer {
	public ArcaneInscriberContainer te = null;
	public int ID = 0;

	public ArcaneInscriberGUIContainer(int ID, ArcaneInscriberContainer thing) {
		super(thing, 176, 166);
		this.te = thing;
		this.ID = ID;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the tint so the background keeps its own colours.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/inscriber.png"));
		this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		// Drawn after the background so the elements sit on top of it.
		drawElements(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		// Tooltips come last so they cover everything drawn before them.
		drawTooltips(mouseX, mouseY);
	}
}
