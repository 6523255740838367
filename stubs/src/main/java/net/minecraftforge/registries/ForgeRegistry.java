// Stand-in for the host class net.minecraftforge.registries.ForgeRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A registry as a map from registry name to entry, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistryModifiable<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

	public void register(V value) {
		ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
		if (name == null) {
			throw new IllegalStateException("Can't register an entry without a registry name: " + value);
		}
		// A repeated name silently replaces the earlier entry here, while Forge refuses such
		// duplicates.
		entries.put(name, value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	/** A copy, so a caller can remove entries while walking the keys. */
	public Set<ResourceLocation> getKeys() {
		return new LinkedHashSet<ResourceLocation>(entries.keySet());
	}

	public V remove(ResourceLocation key) {
		return entries.remove(key);
	}

	public Iterator<V> iterator() {
		return Collections.unmodifiableCollection(entries.values()).iterator();
	}
}
