/*
 * The base 18x18 button for the research screen, drawn from a sprite at (u, v) and visible only
 * while the book is researching.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;

public class ResearchPageButton extends LordButton 
{

	public ResearchPageButton(LordGuiContainer container, int x, int y, int u, int v, Runnable click)
	{
		// This constructor gives the button an empty-string tooltip.
		super(container, x, y, 18, 18, u, v, 0, "", click);
	}
	
	public ResearchPageButton(LordGuiContainer container, int x, int y, int u, int v, String tooltip, Runnable click) {
		super(container, x, y, 18, 18, u, v, 0, tooltip, click);
	}

	@Override
	protected void drawBack(int mouseX, int mouseY) {
		int xOff = u;
		int yOff = v;
		if (hovering(mouseX, mouseY))
		{
			// Hovering moves the sprite down by the button height, so u 36, v 0 becomes v 18.
			yOff += getHeight();
		}
		container.getGui().func_73729_b(x, y, xOff, yOff, getWidth(), getHeight());
	}
	
	@Override
	public boolean isVisible() {
		return getContainer().researching();
	}
	
	public BookGuiContainer getContainer()
	{
		return (BookGuiContainer) container;
	}

}
