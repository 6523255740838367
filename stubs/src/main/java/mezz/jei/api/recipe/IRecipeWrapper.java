// Stand-in for the host class mezz.jei.api.recipe.IRecipeWrapper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);

	// Drawing only: nothing is drawn here.
	default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
	}
}
