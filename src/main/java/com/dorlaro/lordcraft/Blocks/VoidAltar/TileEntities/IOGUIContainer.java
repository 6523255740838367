/*
 * Screen drawn over an IOContainer. The background pass fills the 176 by 166 panel with the
 * attachment texture, then draws the shared elements. The foreground pass draws only tooltips.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen for the IO attachment (GUI 16).
 */
public class IOGUIContainer extends LordGuiContainer {

	public IOContainer te = null;

	public IOGUIContainer(int ID, IOContainer thing) {
		super(thing, 176, 166);
		this.te = thing;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to white so that the texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/io_attachment.png"));
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		drawElements(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		drawTooltips(mouseX, mouseY);
	}
}
