// Stand-in for the host class net.minecraft.util.BlockRenderLayer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

public enum BlockRenderLayer {
	/**
	 * Minecraft also has SOLID and CUTOUT_MIPPED, ahead of these in order.
	 */
	CUTOUT, TRANSLUCENT
}
