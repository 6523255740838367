/*
 * A progress indicator of 24x17 that fills part of a texture strip in proportion to prog/maxProg.
 * The strip is chosen by type, and the tooltip is a single fixed line.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

public class ProgressBar extends GuiElement implements IHoverable
{
	private String tooltip = "";
	// Determines icon
	private int offsetX = 0;
	private float prog = 0;
	private float maxProg = 0;
	
	public ProgressBar(IGui container, int x, int y, int maxProg, int type, String tooltip)
	{
		super(container, x, y);
		// Each type moves the strip 22 pixels along u: type 0, 1 and 2 start at 0, 22 and 44.
		offsetX = 22 * type;
		this.maxProg = maxProg;
		this.tooltip = tooltip;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int val = super.draw(currentSheet, mouseX, mouseY);
		
		// The fill width is 22*prog/maxProg, truncated; for example, prog 5 of 20 gives 5.5, which
		// becomes 5 pixels. Nothing is drawn when maxProg is 0, and prog is not clamped.
		if (maxProg != 0) container.getGui().func_73729_b(x + 1, y + 1, offsetX, 36, (int)(22.0 * (prog / maxProg)), 15);
		
		return val;
	}

	public void setProg(int prog)
	{
		this.prog = prog;
	}
	
	@Override
	public int getHeight()
	{
		return 17;
	}

	@Override
	public int getWidth()
	{
		return 24;
	}

	@Nonnull
	@Override
	public List<String> getTooltip()
	{
		return ModHelper.wrap(new String[] { tooltip });
	}
}
