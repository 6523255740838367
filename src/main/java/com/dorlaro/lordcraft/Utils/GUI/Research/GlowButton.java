/*
 * Provides the small clickable nodes of the letter-drawing grid, and converts between a drawn
 * pattern and a letter. getButtonsForLetter lays out eleven nodes numbered 0 to 10, and each node
 * passes its index to BookGuiContainer.glowClick. The connection map those clicks build stores one
 * target node per source node. make reads such a map back into a letter by counting links,
 * populate writes the links for a letter, and both rely on hasConnect, which tests a link in
 * either direction.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IClickable;
import com.dorlaro.lordcraft.Utils.GUI.IGui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

public class GlowButton extends GuiElement implements IClickable
{
	private Runnable clickFunction;
	private Predicate<IGui> visiblePredicate;
	
	public GlowButton(IGui container, int x, int y,
			Runnable clickFunction, Predicate<IGui> visiblePredicate) {
		super(container, x, y);
		this.clickFunction = clickFunction;
		this.visiblePredicate = visiblePredicate;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int i = super.draw(currentSheet, mouseX, mouseY);
		
		// Draws a 7x7 sprite at v 106, taking u 59 while hovered and u 52 otherwise, which matches
		// the size returned by getWidth and getHeight.
		container.getGui().func_73729_b(x, y, hovering(mouseX, mouseY) ? 59 : 52, 106, 7, 7);
		
		return i;
	}
	
	/**
	 * Nodes 0 and 1 share a column at the top and bottom. Nodes 2 to 6 climb a right column from
	 * y+215 in 15 pixel steps, and nodes 7 to 10 descend a left column from y+35 in 20 pixel
	 * steps.
	 */
	public static ArrayList<GlowButton> getButtonsForLetter(BookGuiContainer container)
	{
		ArrayList<GlowButton> list = new ArrayList();
		list.add(new GlowButton(container, container.getGuiLeft()+59, container.getGuiTop()+25, () -> container.glowClick(0), BookGuiContainer.researchingPredicate));
		list.add(new GlowButton(container, container.getGuiLeft()+59, container.getGuiTop()+225, () -> container.glowClick(1), BookGuiContainer.researchingPredicate));
		for (int i = 0; i < 5; i++)
		{
			// A fresh copy is needed on each pass because the lambda cannot capture the changing
			// loop variable i.
			int j = i+2;
			list.add(new GlowButton(container, container.getGuiLeft()+99, container.getGuiTop()+215-i*15, () -> container.glowClick(j), BookGuiContainer.researchingPredicate));
		}
		for (int i = 0; i < 4; i++)
		{
			int j = i+7;
			list.add(new GlowButton(container, container.getGuiLeft()+19, container.getGuiTop()+35+i*20, () -> container.glowClick(j), BookGuiContainer.researchingPredicate));
		}
		return list;
	}
	
	// Decodes the drawn connections into a letter: each connection from 1 adds one, each from 0 adds six
	public static char make(HashMap<Integer, Integer> map)
	{
		char make = 'a';
		// Without a link between nodes 0 and 1 no letter is formed, and the char 0 is returned.
		if (!hasConnect(map, 0, 1))
		{
			return 0;
		}
		for (int i = 0; i < 5; i++)
		{
			if (hasConnect(map, 1, i+2))
			{
				++make;
			}
		}
		for (int i = 0; i < 4; i++)
		{
			if (hasConnect(map, 0, i+7))
			{
				make += 6;
			}
		}
		// The sum can reach 'a'+29, so patterns past 'z' also give 0. For example, links 0-1, 1-2
		// and 0-7 give 'a'+1+6 = 'h'.
		if (make > 'z')
		{
			return 0;
		}
		return make;
	}
	
	// Fills the connections that encode the given letter, the reverse of make
	public static void populate(HashMap<Integer, Integer> map, int c)
	{
		if (c > 122 || c < 97)
		{
			return;
		}
		// Sixes are taken first, then ones. For 'z', val is 25: four links from 7..10 to 0 leave
		// 1, then one link from 2 to 1, which make turns back into 'z'. Existing entries are never
		// removed, so callers clear the map first.
		int val = c - 97;
		for (int i = 0; i < 4; i++)
		{
			if (val - 6 >= 0)
			{
				map.put(i+7, 0);
				val -= 6;
			}
		}
		for (int i = 0; i < 5; i++)
		{
			if (val - 1 >= 0)
			{
				map.put(i+2, 1);
				val -= 1;
			}
		}
		map.put(0, 1);
	}
	
	@Override
	public boolean isVisible() {
		return visiblePredicate.test(container);
	}

	/**
	 * Both directions are checked because the map holds only one target per key. A missing key
	 * makes that side false, and the stored Integer is unboxed for the comparison.
	 */
	public static boolean hasConnect(HashMap<Integer, Integer> map, int i1, int i2)
	{
		return map.containsKey(i1) && map.get(i1) == i2 || map.containsKey(i2) && map.get(i2) == i1;
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		clickFunction.run();
	}

	@Override
	public int getHeight() {
		return 7;
	}

	@Override
	public int getWidth() {
		return 7;
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		return new ArrayList();
	}

}
