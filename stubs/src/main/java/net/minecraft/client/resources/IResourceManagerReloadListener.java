// Stand-in for the host class net.minecraft.client.resources.IResourceManagerReloadListener (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.resources;

// Something the resource manager reloads with the resources (the mod hands it a font renderer).
public interface IResourceManagerReloadListener {
}
