/*
 * Tells JEI that each JEIArcaneRecipeWrapper goes to the "lordcraft.arcane_crafting" category, is
 * its own wrapper and is always valid.
 */
package com.dorlaro.lordcraft.Utils.JEI.Crafting;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class ArcaneCraftingRecipeContainer implements IRecipeHandler<JEIArcaneRecipeWrapper>
{
	@Nonnull
	public Class<JEIArcaneRecipeWrapper> getRecipeClass() {
		return JEIArcaneRecipeWrapper.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return "lordcraft.arcane_crafting";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIArcaneRecipeWrapper recipe) {
		return true;
	}
}
