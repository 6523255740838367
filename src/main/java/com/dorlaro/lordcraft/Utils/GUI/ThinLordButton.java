/*
 * Draws a 113 by 20 textured button with an optional unshadowed text label, used as a toggle
 * elsewhere. The background switches to the texture row just below when hovered, and the label is
 * drawn in the foreground pass; the button stays hidden while its text is null.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import java.util.List;

import net.minecraft.client.Minecraft;

public class ThinLordButton extends LordButton implements IForegroundRenderer {
	private String text;
	private int color;

	public ThinLordButton(LordGuiContainer container, int x, int y, Runnable click, String text, int color) {
		super(container, x, y, 113, 20, 113, 113, 0, "", click);
		this.text=text;
		this.color=color;
	}

	@Override
	public void drawForeground(int mouseX, int mouseY) {
		if(text!=null) {
			LordGuiContainer l=(LordGuiContainer)container;
			// Foreground drawing is relative to the container's origin, so the container position
			// is subtracted from the absolute button position.
			Minecraft.func_71410_x().field_71466_p.func_175065_a(text, x+8-l.x, y+6-l.y, color, false);
		}
	}
	

	@Override
	protected void drawBack(int mouseX, int mouseY) {
		int xOff=u;
		int yOff=v;
		if(hovering(mouseX, mouseY)) {
			// Hovering moves the texture source down by the button height to draw the highlighted
			// row.
			yOff+=getHeight();
		}
		container.getGui().func_73729_b(x, y, xOff, yOff, getWidth(), getHeight());
	}
	
	@Override
	public boolean isVisible() {
		// A null text hides the button even when the base class would show it.
		return super.isVisible() && text!=null;
	}
	
	public void setText(String text) {
		this.text=text;
	}

	@Override
	public List<String> getTooltip() {
		return null;
	}

}
