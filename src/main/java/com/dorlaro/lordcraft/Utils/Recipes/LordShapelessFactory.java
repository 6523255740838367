/*
 * Builds a LordShapelessRecipe from JSON using the standard shapeless ore parsing, then sets its
 * requirement from an integer research field.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class LordShapelessFactory implements IRecipeFactory {
	
	@Override
	public IRecipe parse(JsonContext context, JsonObject json) {
		LordShapelessRecipe recipe = new LordShapelessRecipe(EResearch.NONE, ShapelessOreRecipe.factory(context, json));
		// The number indexes EResearch.values(); a value at or past the enum's length leaves NONE,
		// while a negative one throws.
		int researchId = JsonUtils.func_151208_a(json, "research", 0);
		int num = Integer.valueOf(researchId);
		if (num < EResearch.values().length) {
			recipe.requirement = EResearch.values()[num];
		}
		return recipe;
	}
}
