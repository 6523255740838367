package com.dorlaro.lordcraft.Utils.JEI.RuneCraft;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * One runestone crafter recipe: crystal and blank runestone, each in its own input slot, and the
 * attuned runestone.
 */
public class RuneWrapper implements IRecipeWrapper
{
	/**
	 * Order is slot order: index 0 is the crystal, index 1 the blank runestone.
	 */
	NonNullList<ItemStack> inputs;
	ItemStack output;
	
	/**
	 * The list is stored as given, not copied, so later changes to it reach JEI.
	 */
	public RuneWrapper(NonNullList<ItemStack> inputs, ItemStack output)
	{
		this.inputs = inputs;
		this.output = output;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// Input order is slot order: RuneHandler reads index 0 and 1.
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutput(ItemStack.class, output);
	}
}
