// Stand-in for the host class mezz.jei.api.recipe.IRecipeCategory (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeCategory<T extends IRecipeWrapper> {
	String getUid();

	String getTitle();

	String getModName();

	IDrawable getBackground();

	// Null: the category has no icon of its own.
	default IDrawable getIcon() {
		return null;
	}

	// Drawing only: nothing is drawn here.
	default void drawExtras(Minecraft minecraft) {
	}

	void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}
