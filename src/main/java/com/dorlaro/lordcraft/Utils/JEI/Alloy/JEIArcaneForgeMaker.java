/*
 * Builds one JEIArcaneForgeRecipe per entry in AlloyRecipe.recipes, keeping their order. Each of
 * the two inputs is expanded by JEI's stack helper into its list of alternative stacks. Each stack
 * is then passed through func_77946_l and given the matching input stack size through
 * func_190920_e, and the result is bundled with the research requirement and the primary output.
 */
package com.dorlaro.lordcraft.Utils.JEI.Alloy;

import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIArcaneForgeMaker
{
	public static List<JEIArcaneForgeRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();
		
		ArrayList<AlloyRecipe> map = AlloyRecipe.recipes;
		List<JEIArcaneForgeRecipe> recipes = new ArrayList<JEIArcaneForgeRecipe>();
		
		for(AlloyRecipe recipe : map)
		{
			// Only the first two inputs are read, so a recipe with fewer would throw here.
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.getInput().get(0));
			List<ItemStack> input2 = stackHelper.toItemStackList(recipe.getInput().get(1));
			
			for(int i = 0; i < input1.size(); i++)
			{
				ItemStack stack = input1.get(i).func_77946_l();
				
				stack.func_190920_e(recipe.getInputStackSize1());
				
				// Replaces the entry in place, so the list keeps its order and length.
				input1.set(i, stack);
			}
			
			for(int i = 0; i < input2.size(); i++)
			{
				ItemStack stack = input2.get(i).func_77946_l();
				
				stack.func_190920_e(recipe.getInputStackSize2());
				
				input2.set(i, stack);
			}
			
			ItemStack output1 = recipe.getPrimaryOutput();
			
			// The two lists are handed over as they are, and the wrapper keeps them without
			// copying.
			recipes.add(new JEIArcaneForgeRecipe(recipe.getRequirement(), input1, input2, output1));
		}
		
		return recipes;
	}
}
