// Stand-in for the host class mezz.jei.api.recipe.BlankRecipeWrapper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper {
}
