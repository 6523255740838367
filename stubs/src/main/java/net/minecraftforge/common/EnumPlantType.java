// Stand-in for the host class net.minecraftforge.common.EnumPlantType (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains,
	Desert,
	Beach,
	Crop
}
