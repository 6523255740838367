// Stand-in for the host class net.minecraftforge.fml.client.registry.IRenderFactory (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

// Makes the renderer of an entity class.
public interface IRenderFactory<T extends Entity> {
	Render<? super T> createRenderFor(RenderManager manager);
}
