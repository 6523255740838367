/*
 * Places StaffWrapper recipes in the "Staff Crafter" category and uses each recipe directly as its
 * JEI wrapper. It approves every recipe, so nothing is hidden as invalid.
 */
package com.dorlaro.lordcraft.Utils.JEI.StaffCraft;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class StaffRecipeContainer implements IRecipeHandler<StaffWrapper> {
    @Nonnull
    public Class<StaffWrapper> getRecipeClass() {
        return StaffWrapper.class;
    }
	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull StaffWrapper recipe) {
		return "Staff Crafter";
	}
	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull StaffWrapper recipe) {
		return recipe;
	}
	@Override
	public boolean isRecipeValid(@Nonnull StaffWrapper recipe) {
		return true;
	}
}
