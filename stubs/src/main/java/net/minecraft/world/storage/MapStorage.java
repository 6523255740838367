// Stand-in for the host class net.minecraft.world.storage.MapStorage (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

// Saved data by name. Data saved by saveAll is kept as NBT; asking for a name that is not loaded
// but was saved builds the data by its (String) constructor and reads the NBT back into it.
public class MapStorage {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();
	private final Map<String, NBTTagCompound> saved = new HashMap<>();

	@Nullable
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
		WorldSavedData data = loaded.get(name);
		if (data != null)
			return data;
		NBTTagCompound nbt = saved.get(name);
		if (nbt == null)
			return null;
		try {
			data = clazz.getConstructor(String.class).newInstance(name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build saved data " + clazz.getName() + " by its (String) constructor", e);
		}
		data.func_76184_a(nbt);
		loaded.put(name, data);
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data) {
		loaded.put(name, data);
	}

	// Writes every dirty data to its NBT and marks it clean.
	public void saveAll() {
		for (Map.Entry<String, WorldSavedData> e : loaded.entrySet()) {
			if (e.getValue().isDirty()) {
				// Kept in memory only; Minecraft writes each to a file in the world's data folder.
				saved.put(e.getKey(), e.getValue().func_189551_b(new NBTTagCompound()));
				e.getValue().setDirty(false);
			}
		}
	}

	// Forgets the loaded data, so the next request rebuilds it from what was saved.
	public void unloadAll() {
		loaded.clear();
	}
}
