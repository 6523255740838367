package com.dorlaro.lordcraft.Utils.WorldGen;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.MainClass;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Crystal ore in the overworld's stone, as the "World Gen Crystals" config sets it: on or off,
 * clusters per chunk, blocks per cluster and the Y range. Index 0 of the config arrays is the
 * crystal ore.
 */
public class OreGen implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Dimension 0 only, so other dimensions get no crystal ore.
		if (world.field_73011_w.getDimension() != 0)
			return;
		// The config appends the flag on load; without it nothing is generated.
		if (MainClass.worldGen.isEmpty() || !MainClass.worldGen.get(0))
			return;
		IBlockState ore = EBlocks.CRYSTAL_ORE.getBlock().func_176223_P();
		// A swapped or negative range is read as the nearest valid one, so a bad config cannot
		// make nextInt throw.
		int minY = Math.max(0, MainClass.minOreLoc[0]);
		int maxY = Math.max(minY, MainClass.maxOreLoc[0]);
		// A count of zero or less places no clusters.
		for (int i = 0; i < MainClass.orePerChunk[0]; i++) {
			// x and z are always inside this chunk: chunkX * 16 plus 0 to 15.
			BlockPos start = new BlockPos(chunkX * 16 + random.nextInt(16), minY + random.nextInt(maxY - minY + 1), chunkZ * 16 + random.nextInt(16));
			this.generateCluster(world, random, start, ore, MainClass.orePerCluster[0], chunkX, chunkZ);
		}
	}

	/**
	 * Walks from start one random step at a time and turns stone into ore until size blocks are
	 * placed or 4 * size steps are used. Steps that would leave the chunk or the world's bottom
	 * are skipped, so generating one chunk never reaches into its neighbours.
	 */
	private void generateCluster(World world, Random random, BlockPos start, IBlockState ore, int size, int chunkX, int chunkZ) {
		BlockPos pos = start;
		int placed = 0;
		// Example: size 8 places at most 8 ores in at most 32 steps. A size of zero or less places
		// nothing.
		for (int step = 0; placed < size && step < size * 4; step++) {
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
				// Flag 2 sends the change to clients without a neighbour update.
				world.func_180501_a(pos, ore, 2);
				placed++;
			}
			BlockPos next = pos.func_177972_a(EnumFacing.values()[random.nextInt(EnumFacing.values().length)]);
			// The arithmetic shift also gives the right chunk for negative coordinates: x = -1
			// gives chunk -1. A rejected step leaves pos in place, but it still counts.
			if ((next.func_177958_n() >> 4) == chunkX && (next.func_177952_p() >> 4) == chunkZ && next.func_177956_o() >= 0)
				pos = next;
		}
	}
}
