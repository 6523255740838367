/*
 * Tests crystal ore generation against a config file written before the mod loads. start writes
 * the file with writeConfig, then loads the mod from that directory, starts the server and joins a
 * player. ore is the scanner that each world generation test here and in the other test classes
 * relies on, and OreGenOffTest also reuses writeConfig.
 */
package com.dorlaro.lordcraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.LordCraft;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Crystal ore in generated chunks as the "World Gen Crystals" config sets it: here 4 clusters of one
 * block between y 10 and 12.
 */
public class OreGenTest extends LoadedMod {

	// Loads the mod with the config written first, as a player who edited it before starting.
	@BeforeAll
	public static void start() throws Exception {
		config = Files.createTempDirectory("config").toFile();
		writeConfig(config, true, 4, 1, 10, 12);
		loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		loader.startServer();
		player = loader.join("Player");
	}

	static void writeConfig(File dir, boolean on, int clusters, int size, int min, int max) throws Exception {
		// Writes a single category with the flag and four integers in Forge's typed config format,
		// where B: marks a boolean and I: an integer.
		Files.write(new File(dir, "Lord Craft.cfg").toPath(), ("\"world gen crystals\" {\n    B:\"Generate Crystal Ore\"=" + on
				+ "\n    I:\"Ore clusters per Chunk\"=" + clusters + "\n    I:\"Ore blocks per cluster\"=" + size
				+ "\n    I:\"Minimum Y value for ore spawn\"=" + min + "\n    I:\"Maximum Y value for ore spawn\"=" + max + "\n}\n").getBytes());
	}

	/** The crystal ore blocks in the chunk. */
	static List<BlockPos> ore(World world, int cx, int cz) {
		List<BlockPos> found = new ArrayList<>();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 64; y++) {
					// Chunk coordinates times 16 give the chunk's first block; for chunk (3, -3),
					// x runs from 48 to 63 and z from -48 to -33.
					BlockPos pos = new BlockPos(cx * 16 + x, y, cz * 16 + z);
					if (world.func_180495_p(pos).func_177230_c() == EBlocks.CRYSTAL_ORE.getBlock())
						found.add(pos);
				}
		return found;
	}

	@Test
	public void eachOverworldChunkGetsTheConfiguredClustersBetweenTheHeights() {
		World overworld = loader.server.func_71218_a(0);
		for (int c = 3; c < 6; c++) {
			overworld.generateChunk(c, -c);
			List<BlockPos> ore = ore(overworld, c, -c);
			// Four clusters of one block each must give exactly 4 ore blocks in each of chunks (3,
			// -3), (4, -4) and (5, -5).
			assertEquals(4, ore.size(), "chunk " + c);
			assertTrue(ore.stream().allMatch(p -> p.func_177956_o() >= 10 && p.func_177956_o() <= 12), ore.toString());
		}
	}

	@Test
	public void otherDimensionsGetNone() {
		// Dimension -1 gets no ore even with generation switched on.
		World nether = loader.server.func_71218_a(-1);
		nether.generateChunk(0, 0);
		assertEquals(0, ore(nether, 0, 0).size());
	}
}
