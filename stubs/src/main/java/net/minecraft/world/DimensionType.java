// Stand-in for the host class net.minecraft.world.DimensionType (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

// A kind of dimension: name, id and the WorldProvider class its worlds use. Registered types are found by id.
public class DimensionType {
	private static final Map<Integer, DimensionType> BY_ID = new HashMap<>();

	/**
	 * Minecraft uses surface and hell provider classes for these and also has the end, id 1.
	 */
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProvider.class, true);
	// The mod tests for dimension -1 (the nether), so the host can make that world too.
	private static final DimensionType NETHER = register("the_nether", "_nether", -1, WorldProvider.class, false);

	private final String name;
	private final String suffix;
	private final int id;
	private final Class<? extends WorldProvider> providerClass;
	private final boolean keepLoaded;

	private DimensionType(String name, String suffix, int id, Class<? extends WorldProvider> providerClass, boolean keepLoaded) {
		this.name = name;
		this.suffix = suffix;
		this.id = id;
		this.providerClass = providerClass;
		this.keepLoaded = keepLoaded;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> providerClass, boolean keepLoaded) {
		DimensionType type = new DimensionType(name, suffix, id, providerClass, keepLoaded);
		BY_ID.put(id, type);
		return type;
	}

	public static DimensionType byId(int id) {
		return BY_ID.get(id);
	}

	public int func_186068_a() {
		return id;
	}

	// A new provider for a world of this type, set to this type's id.
	public WorldProvider createProvider() {
		try {
			WorldProvider provider = providerClass.getDeclaredConstructor().newInstance();
			provider.setDimension(id);
			return provider;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make the world provider " + providerClass.getName() + " of dimension " + name, e);
		}
	}

	@Override
	public String toString() {
		return "DimensionType{" + name + ", " + id + suffix + (keepLoaded ? ", kept loaded" : "") + "}";
	}
}
