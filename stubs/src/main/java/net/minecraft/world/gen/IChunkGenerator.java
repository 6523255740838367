// Stand-in for the host class net.minecraft.world.gen.IChunkGenerator (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.gen;

// What makes a world's terrain; world generators only receive it.
public interface IChunkGenerator {
}
