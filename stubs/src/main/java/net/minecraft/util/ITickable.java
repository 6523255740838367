// Stand-in for the host class net.minecraft.util.ITickable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// Ticked once per game tick by its world.
public interface ITickable {
	void func_73660_a();
}
