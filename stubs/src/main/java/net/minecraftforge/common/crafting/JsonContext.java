// Stand-in for the host class net.minecraftforge.common.crafting.JsonContext (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.crafting;

/** The context a recipe JSON is read in: the mod whose files it comes from. */
public class JsonContext {
	private final String modId;

	public JsonContext(String modId) {
		this.modId = modId;
	}
}
