// Stand-in for the host class net.minecraft.util.registry.RegistryNamespaced (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

// Objects by key; an unknown key gives null.
public class RegistryNamespaced<K, V> {
	private final Map<K, V> objects = new HashMap<K, V>();

	public V func_82594_a(K key) {
		return objects.get(key);
	}

	/**
	 * Minecraft's register also takes an int id.
	 */
	public void register(K key, V value) {
		objects.put(key, value);
	}
}
