package com.dorlaro.lordcraft.Utils.JEI.StaffCraft;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * One staff crafter recipe: crystal, claw and rod, each in its own input slot, and the staff.
 */
public class StaffWrapper implements IRecipeWrapper
{
	/**
	 * Order is slot order: index 0 is the crystal, 1 the claw, 2 the rod.
	 */
	NonNullList<ItemStack> inputs;
	ItemStack output;
	
	/**
	 * The list is stored as given, not copied, so later changes to it reach JEI.
	 */
	public StaffWrapper(NonNullList<ItemStack> inputs, ItemStack output)
	{
		this.inputs = inputs;
		this.output = output;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// Input order is slot order: StaffProcHandler reads index 0, 1 and 2.
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutput(ItemStack.class, output);
	}
}
