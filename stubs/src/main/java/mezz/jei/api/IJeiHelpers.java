// Stand-in for the host class mezz.jei.api.IJeiHelpers (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();

	IStackHelper getStackHelper();

	IIngredientBlacklist getIngredientBlacklist();
}
