// Stand-in for the host class mezz.jei.api.IModPlugin (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
	// Called first, with the registry of categories.
	void registerCategories(IRecipeCategoryRegistration registry);

	void register(IModRegistry registry);

	// Called after register, once the recipes are all in place.
	void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
