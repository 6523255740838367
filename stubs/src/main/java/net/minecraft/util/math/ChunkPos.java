// Stand-in for the host class net.minecraft.util.math.ChunkPos (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.math;

// A chunk's column position: chunk x and z, each 16 blocks wide.
public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	// The block at the offset from the chunk's corner.
	public BlockPos func_180331_a(int dx, int y, int dz) {
		return new BlockPos((x << 4) + dx, y, (z << 4) + dz);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkPos && ((ChunkPos) o).x == x && ((ChunkPos) o).z == z;
	}

	@Override
	public int hashCode() {
		return 31 * x + z;
	}

	@Override
	public String toString() {
		return "[" + x + ", " + z + "]";
	}
}
