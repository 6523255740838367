// Stand-in for the host class net.minecraft.util.EnumHand (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
