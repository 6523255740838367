// Stand-in for the host class mezz.jei.api.IGuiHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	// A width x height region of the texture starting at (u, v).
	IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
