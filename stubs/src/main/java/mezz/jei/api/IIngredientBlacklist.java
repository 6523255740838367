// Stand-in for the host class mezz.jei.api.IIngredientBlacklist (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

public interface IIngredientBlacklist {
	// The ingredient is left out of the ingredient list.
	<V> void addIngredientToBlacklist(V ingredient);
}
