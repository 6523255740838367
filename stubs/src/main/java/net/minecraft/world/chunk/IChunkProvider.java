// Stand-in for the host class net.minecraft.world.chunk.IChunkProvider (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.chunk;

// The source of a world's chunks; world generators only receive it.
public interface IChunkProvider {
}
