// Stand-in for the host class mezz.jei.api.IRecipeRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeWrapper;

public interface IRecipeRegistry {
	// The recipe is no longer shown in that category.
	void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid);
}
