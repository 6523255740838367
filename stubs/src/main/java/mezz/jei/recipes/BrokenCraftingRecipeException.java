// Stand-in for the host class mezz.jei.recipes.BrokenCraftingRecipeException (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.recipes;

public class BrokenCraftingRecipeException extends RuntimeException {
	public BrokenCraftingRecipeException(String message, Throwable cause) {
		super(message, cause);
	}
}
