/*
 * Holds one forge recipe for JEI: two lists of alternative input stacks, a single output and the
 * research it needs. getIngredients passes the input lists to JEI in order, so they fill slots 0
 * and 1 of the forge category. drawInfo prints the research line in green above the recipe area.
 */
package com.dorlaro.lordcraft.Utils.JEI.Alloy;

import com.dorlaro.lordcraft.Utils.EResearch;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIArcaneForgeRecipe extends BlankRecipeWrapper
{
	List<ItemStack> inputs1 = new ArrayList<ItemStack>();
	List<ItemStack> inputs2 = new ArrayList<ItemStack>();
	List<ItemStack> outputs = new ArrayList<ItemStack>();
	
	/**
	 * Overwritten by the constructor; the default stays only until then.
	 */
	EResearch research = EResearch.NONE;

	public JEIArcaneForgeRecipe(EResearch research, @Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull ItemStack output1)
	{
		this.research = research;
		
		// Stored by reference, so later changes to the caller's lists show up here.
		inputs1 = input1;
		inputs2 = input2;
		outputs.add(output1);
	}
	
	@Override
	public void getIngredients(IIngredients ingredients) 
	{
		// The list order decides the slots: inputs1 goes to slot 0 and inputs2 to slot 1.
		List<List<ItemStack>> lists = new ArrayList<List<ItemStack>>();
		
		lists.add(inputs1);
		lists.add(inputs2);
		ingredients.setInputLists(ItemStack.class, lists);
		ingredients.setOutputs(ItemStack.class, outputs);
	}
	
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
		String draw = "Requires " + research.toString() + " Research";
		// The y value puts the text one font line plus 4 pixels above the recipe's top edge, and x
		// shifts it 4 pixels left.
		minecraft.field_71466_p.func_78276_b(draw, -4, (0 - (minecraft.field_71466_p.field_78288_b + 4)), new Color(48, 183, 16).getRGB());
	}
}
