// Stand-in for the host class net.minecraft.block.properties.IProperty (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.properties;

import java.util.Collection;

// A named block state property and the values it may take (the first is the default).
public interface IProperty<T extends Comparable<T>> {
	String getName();

	Collection<T> getAllowedValues();
}
