/*
 * Tells JEI that each JEIArcaneForgeRecipe belongs to the "Arcane Forge" category and acts as its
 * own wrapper, and accepts every such recipe as valid without checks.
 */
package com.dorlaro.lordcraft.Utils.JEI.Alloy;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class ArcaneForgeRecipeContainer implements IRecipeHandler<JEIArcaneForgeRecipe>
{
	@Nonnull
	public Class<JEIArcaneForgeRecipe> getRecipeClass() {
		return JEIArcaneForgeRecipe.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIArcaneForgeRecipe recipe) {
		// Same literal as ArcaneForgeProcHandler.getUid.
		return "Arcane Forge";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIArcaneForgeRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIArcaneForgeRecipe recipe) {
		return true;
	}
}
