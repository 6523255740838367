/*
 * Claims the next free dimension id and registers a NEXUS dimension type backed by
 * WorldProviderNexus when loaded; init binds that id to the type.
 */
package com.dorlaro.lordcraft.Realms.Nexus;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

public class DimensionNexus {
	public static final int DIM_ID = DimensionManager.getNextFreeDimId();
	public static final String DIM_NAME = "Lordic Nexus";
	
	public static final DimensionType NEXUS = DimensionType.register("NEXUS", "_nexus", DIM_ID, WorldProviderNexus.class, false);
	
	public static void init(){
		DimensionManager.registerDimension(DIM_ID, NEXUS);
	}
}
