// Stand-in for the host class mezz.jei.api.recipe.IRecipeHandler (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

// Routes recipes of one class to a category and its wrapper.
public interface IRecipeHandler<T> {
	Class<T> getRecipeClass();

	String getRecipeCategoryUid(T recipe);

	IRecipeWrapper getRecipeWrapper(T recipe);

	boolean isRecipeValid(T recipe);
}
