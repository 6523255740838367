/*
 * Draws a bar of width wid whose tint pulses between the element's two colours. SpellHud sets the
 * element and width through setManaVals, and its drawElements calls the tick method before draw,
 * which advances the pulse.
 */
package com.dorlaro.lordcraft.Utils.HUD;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IGui;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ITickable;

public class ManaBar extends GuiElement implements ITickable
{
	/**
	 * val steps from 0 up to 255 and back down, and inc flips sign at either end.
	 */
	private int inc = 1;
	private int val = 0;
	private EElements element;
	private int wid = 0;

	public ManaBar(IGui container, int x, int y, EElements startElement)
	{
		super(container, x, y);
		this.element = startElement;
	}
	
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int i = super.draw(currentSheet, mouseX, mouseY);
		Color c1 = getC1();
		Color c2 = getC2();
		float r = c1.getRed(), g = c1.getGreen(), b = c1.getBlue();
		// Without a second colour, or at val 0, the tint is the first colour alone. The first
		// colour is read without a null check, so c1s needs an entry for every element used.
		if (c2 != null && val != 0)
		{
			float r1 = c2.getRed(), g1 = c2.getGreen(), b1 = c2.getBlue();
			// Blends linearly from the first colour toward the second. At val 255 the percent is
			// 1, giving pure c2; at val 51 it is 0.2.
			float percent = val / 255f;
			r = r1 * percent + r * (1 - percent);
			g = g1 * percent + g * (1 - percent);
			b = b1 * percent + b * (1 - percent);
		}
		// Converts 0–255 channels to the 0–1 floats passed to GlStateManager.
		r /= 255f; g /= 255f; b /= 255f;
		GlStateManager.func_179131_c(r, g, b, 1.0F);
		container.getGui().func_73729_b(x, y, 86, 0, wid, 6);
		return i;
	}
	
	/**
	 * wid is stored as given, and SpellHud computes it on a 0–114 scale.
	 */
	public void setManaVals(EElements element, int wid)
	{
		this.element = element;
		this.wid = wid;
	}

	@Override
	public void func_73660_a()
	{
		val += inc;
		if (val == 255 || val == 0)
		{
			inc = -inc;
		}
	}
	private Color getC1() { return EElements.c1s[element.ordinal()]; }
	private Color getC2() { return EElements.c2s[element.ordinal()]; }
}
