// Stand-in for the host class net.minecraft.world.chunk.Chunk (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;

// A 16x16 column of a world; one object per column, so chunks can be compared by identity.
public class Chunk {
	private final int x;
	private final int z;

	public Chunk(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public ChunkPos func_76632_l() {
		return new ChunkPos(x, z);
	}
}
