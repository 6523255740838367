/*
 * Defines the arcane crafting JEI category, with uid "lordcraft.arcane_crafting" and a 176 by 90
 * crop of the crafter texture as its background. setRecipe lays out a 3 by 3 input grid and one
 * output slot from the wrapper's ingredients. It marks the layout shapeless when the wrapped
 * recipe is a ShapelessOreRecipe.
 */
package com.dorlaro.lordcraft.Utils.JEI.Crafting;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ArcaneCraftingProcHandler implements IRecipeCategory<JEIArcaneRecipeWrapper>
{
	private IGuiHelper guiHelper;
	
	public ArcaneCraftingProcHandler(IGuiHelper helper)
	{
		guiHelper = helper;
	}
	
	public String getUid() {
		return "lordcraft.arcane_crafting";
	}

	public String getTitle() {
		return "Arcane Crafting";
	}

	public String getModName() {
		return "lordcraft";
	}

	public IDrawable getBackground() {
		ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/crafter.png");
		// A new drawable is created on every call instead of being kept in a field.
		return guiHelper.createDrawable(location, 0, 0, 176, 90);
	}
	
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, JEIArcaneRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		
		recipeWrapper.getIngredients(ingredients);
		
		for(int i = 0; i < 3; i++)
		{
			for(int j = 0; j < 3; j++)
			{
				// Row-major indexing: row 1, column 2 gives index 5, placed at x 29+36=65 and y
				// 12+18=30.
				int index = i*3 + j;
				guiItemStacks.init(index, true, 29 + j * 18, 12 + i * 18);
				
				try
				{
					// Inputs fill the grid in list order. Any exception from set is swallowed
					// here, not only a missing index.
					guiItemStacks.set(index, ingredients.getInputs(ItemStack.class).get(index));
				}
				catch(Exception e)
				{
					// recipes with fewer inputs leave the remaining slots empty
				}
			}
		}
		
		// Index 9 follows the nine grid slots; its y of 30 lines it up with the grid's middle row.
		guiItemStacks.init(9, false, 130, 30);
		guiItemStacks.set(9, ingredients.getOutputs(ItemStack.class).get(0));
		
		// Reads the protected field directly, which works because this class is in the same
		// package as the wrapper.
		if(recipeWrapper.recipe instanceof ShapelessOreRecipe)
			recipeLayout.setShapeless();
	}
}
