// Stand-in for the host class mezz.jei.api.IModRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import java.util.Collection;
import java.util.function.Function;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	// The stack is shown as a catalyst of the category.
	void addRecipeCategoryCraftingItem(ItemStack craftingItem, String recipeCategoryUid);

	void addRecipeHandlers(IRecipeHandler<?> handler);

	// Recipes of the class are wrapped by the factory and shown in the category.
	<T> void handleRecipes(Class<T> recipeClass, Function<T, IRecipeWrapper> factory, String recipeCategoryUid);

	void addRecipes(Collection<?> recipes, String recipeCategoryUid);

	// Each recipe goes to the category of the registered handler for its class.
	void addRecipes(Collection<?> recipes);

	IRecipeTransferRegistry getRecipeTransferRegistry();
}
