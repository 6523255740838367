package com.dorlaro.lordcraft.Utils.JEI;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

/**
 * Base of the mod's own JEI categories (forge, staff crafter, runestone crafter); the subclasses
 * build their background from the gui helper.
 */
public abstract class BaseRecipeHandler implements IRecipeCategory<IRecipeWrapper>
{
	/**
	 * Set once in the constructor and kept for the subclasses.
	 */
	protected final IGuiHelper guiHelper;
	
	/**
	 * The helper is stored as given; nothing is built from it here.
	 */
	public BaseRecipeHandler(IGuiHelper guiHelper)
	{
		this.guiHelper = guiHelper;
	}
	
	/**
	 * No tooltip lines of its own at any mouse position; a new list each call, so a subclass may
	 * add to it.
	 */
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return new ArrayList<String>();
	}
}
