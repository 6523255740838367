// Stand-in for the host class net.minecraftforge.common.DimensionManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;

public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new HashMap<Integer, DimensionType>();

	/** The lowest id from 2 up that no dimension has; 0, -1 and 1 are the vanilla ones. */
	public static int getNextFreeDimId() {
		int id = 2;
		while (dimensions.containsKey(id)) {
			id++;
		}
		return id;
	}

	/** Registering the same type again (a run loading the mod twice) changes nothing. */
	public static void registerDimension(int id, DimensionType type) {
		// Forge refuses any taken id, same type or not.
		if (dimensions.containsKey(id) && dimensions.get(id) != type) {
			throw new IllegalArgumentException("Dimension " + id + " is already registered");
		}
		dimensions.put(id, type);
	}
}
