// Stand-in for the host class net.minecraft.client.renderer.entity.RenderManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	/**
	 * Draws nothing here.
	 */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox) {
	}
}
