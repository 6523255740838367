/*
 * Draws the primal meter: a frame chosen by the active flag, an element-coloured icon when an
 * element is set, and a vertical fill whose length follows energy. The fill's tint pulses between
 * two cyan shades through the same counter scheme as ManaBar, but over a period eight times
 * longer. SpellHud supplies the values through setVals on each render.
 */
package com.dorlaro.lordcraft.Utils.HUD;

import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IGui;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ITickable;

public class PrimalMeter extends GuiElement implements ITickable
{
	private int inc = 1;
	private int val = 0;
	private int wid = 0;
	private boolean active;
	private EElements element;

	public PrimalMeter(IGui container, int x, int y)
	{
		super(container, x, y);
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int i = super.draw(currentSheet, mouseX, mouseY);
		GlStateManager.func_179141_d();
		GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
		// The source offset switches between 0 and 26 to show the active or inactive frame.
		container.getGui().func_73729_b(x, y, active ? 26 : 0, 87, 26, 26);
		container.getGui().func_73729_b(x, y + 17, 230, 0, 26, 96);
		if (element != null)
		{
			// The colour table is read at ordinal plus one, so it needs one more entry than
			// EElements has values.
			Color c = CommonValues.ELEMENTALCOLOURSCOLOR[element.ordinal() + 1];
			float r1 = c.getRed(), g1 = c.getGreen(), b1 = c.getBlue();
			r1 /= 255f; g1 /= 255f; b1 /= 255f;
			GlStateManager.func_179124_c(r1, g1, b1);
			container.getGui().func_73729_b(x + 6, y + 6, 72, 28, 14, 14);
		}
		// With zero energy, wid is 0 and no fill is drawn.
		if (wid != 0)
		{
			float r = c1.getRed(), g = c1.getGreen(), b = c1.getBlue();
			if (c2 != null && val != 0)
			{
				float r1 = c2.getRed(), g1 = c2.getGreen(), b1 = c2.getBlue();
				// The divisor is 2040 rather than 255, so one full up-and-down cycle takes 4080
				// ticks.
				float percent = val / 2040f;
				r = r1 * percent + r * (1 - percent);
				g = g1 * percent + g * (1 - percent);
				b = b1 * percent + b * (1 - percent);
			}
			r /= 255f; g /= 255f; b /= 255f;
			GlStateManager.func_179131_c(r, g, b, 1.0F);
			container.getGui().func_73729_b(x + 3, y + 24, 210, 0, 20, wid);
		}
		// Resets the tint to white so later draws are not coloured by the fill.
		GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
		return i;
	}

	private static final Color c1 = new Color(0, 100, 100);
	private static final Color c2 = new Color(0, 255, 255);

	public void setVals(int energy, boolean active, EElements element)
	{
		// Scales energy 0–1000 to a fill length of 0–85 with integer division. Energy 1000 gives
		// 85, and energy 500 gives 42500/1000 = 42.
		this.wid = energy * 85 / 1000;
		this.active = active;
		this.element = element;
	}

	@Override
	public void func_73660_a()
	{
		val += inc;
		if (val == 2040 || val == 0)
		{
			inc = -inc;
		}
	}
}
