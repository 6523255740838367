// Stand-in for the host class net.minecraft.util.IStringSerializable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// A value with a lower-case name, as used in block state properties.
public interface IStringSerializable {
	String func_176610_l();
}
