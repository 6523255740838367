package com.dorlaro.lordcraft.Realms.Nexus;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/**
 * The Nexus realm. The world has no terrain of its own: TeleporterNexus builds the platform and
 * the rest of the structure in the air on the first trip.
 */
public class WorldProviderNexus extends WorldProvider {

	@Override
	public DimensionType func_186058_p() {
		// Must give the type the Nexus dimension is registered with.
		return DimensionNexus.NEXUS;
	}

	/**
	 * No ground: nothing is generated below any height, so the realm is empty air.
	 */
	@Override
	public int func_76557_i() {
		return 0;
	}
}
