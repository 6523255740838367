// Stand-in for the host class net.minecraftforge.fml.relauncher.Side (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT,
	SERVER
}
