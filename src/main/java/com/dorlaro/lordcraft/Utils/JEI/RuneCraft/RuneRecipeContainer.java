/*
 * Tells JEI that RuneWrapper recipes belong to the "Runestone Crafter" category and uses each
 * recipe as its own wrapper. It accepts every recipe as valid, so JEI filters none of them out.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneCraft;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RuneRecipeContainer implements IRecipeHandler<RuneWrapper> {
    @Nonnull
    public Class<RuneWrapper> getRecipeClass() {
        return RuneWrapper.class;
    }
	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull RuneWrapper recipe) {
		return "Runestone Crafter";
	}
	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull RuneWrapper recipe) {
		return recipe;
	}
	@Override
	public boolean isRecipeValid(@Nonnull RuneWrapper recipe) {
		return true;
	}
}
