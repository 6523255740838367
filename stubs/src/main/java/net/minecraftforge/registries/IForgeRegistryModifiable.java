// Stand-in for the host class net.minecraftforge.registries.IForgeRegistryModifiable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryModifiable<V> extends IForgeRegistry<V> {
	V remove(ResourceLocation key);
}
