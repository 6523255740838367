// Stand-in for the host class mezz.jei.api.IJeiRuntime (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

public interface IJeiRuntime {
	IRecipeRegistry getRecipeRegistry();
}
