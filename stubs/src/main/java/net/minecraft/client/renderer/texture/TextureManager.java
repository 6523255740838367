// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/**
	 * Binds nothing here.
	 */
	public void func_110577_a(ResourceLocation texture) {
	}
}
