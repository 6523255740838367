// Stand-in for the host class mezz.jei.api.recipe.IRecipeCategoryRegistration (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
	IJeiHelpers getJeiHelpers();

	void addRecipeCategories(IRecipeCategory<?> recipeCategory);
}
