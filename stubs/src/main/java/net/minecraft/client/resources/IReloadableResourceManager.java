// Stand-in for the host class net.minecraft.client.resources.IReloadableResourceManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.resources;

public interface IReloadableResourceManager {
	void func_110542_a(IResourceManagerReloadListener listener);
}
