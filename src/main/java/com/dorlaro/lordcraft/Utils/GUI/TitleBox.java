/*
 * Draws a title strip with an item icon and a text label, both produced by suppliers each time
 * they are drawn, so the box follows changing data without being updated. The strip and icon are
 * drawn in the background pass and the text in the foreground pass. The box shows only while the
 * text is not empty.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

public class TitleBox extends GuiElement implements IForegroundRenderer {
	private Supplier<String> textFunction;
	private Supplier<ItemStack> stackFunction;
	private int color;
	
	public TitleBox(IGui container, int x, int y, Supplier<String> textFunction, Supplier<ItemStack> stackFunction, int color) {
		super(container, x, y);
		this.textFunction=textFunction;
		this.stackFunction=stackFunction;
		this.color=color;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int i=super.draw(currentSheet, mouseX, mouseY);
		// Copies a 212 by 26 strip from the bound texture starting at (0, 225).
		container.getGui().func_73729_b(x, y, 0, 225, 212, 26);
		// Item lighting is enabled only around the icon and then disabled, and the sprite sheet is
		// bound again so later widgets draw from it.
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(stackFunction.get(), x+5, y+5);
		RenderHelper.func_74518_a();
		setupSpriteSheet();
		return i;
	}
	
	@Override
	public void drawForeground(int mouseX, int mouseY) {
		LordGuiContainer l=(LordGuiContainer)container;
		// Text sits 27 pixels right of the icon edge and 9 down, relative to the container origin.
		container.getGui().func_73731_b(Minecraft.func_71410_x().field_71466_p, textFunction.get(), x+27-l.x, y+9-l.y, color);
	}

	@Override
	public boolean isVisible() {
		// Calls the text supplier on every check, so an empty string hides both the strip and the
		// label.
		return !textFunction.get().equalsIgnoreCase("");
	}
	
}
