// Stand-in for the host class net.minecraftforge.oredict.RecipeSorter (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.oredict;

/** Recipes are looked up in registry order here, so the sorting hints change nothing. */
public class RecipeSorter {
	public static enum Category {
		SHAPED,
		SHAPELESS
	}

	public static void register(String name, Class<?> recipe, Category category, String dependencies) {
	}
}
