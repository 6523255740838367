// Stand-in for the host class net.minecraft.client.renderer.entity.Render (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// Draws one kind of entity; nothing is drawn here.
public abstract class Render<T extends Entity> {
	protected final RenderManager renderManager;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/**
	 * Empty here; Minecraft binds the texture.
	 */
	public void func_110776_a(ResourceLocation texture) {
	}
}
