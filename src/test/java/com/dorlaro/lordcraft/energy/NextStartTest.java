package com.dorlaro.lordcraft.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.LordCraft;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A later start whose config and user energy file a player edited. */
public class NextStartTest extends LoadedMod {
	/**
	 * The values are read in thousands, so ~5 gives 5000 and ~2.5 gives 2500; "rod_3 9" is the
	 * malformed line, and nothing after -###- is read.
	 */
	static final String USER = "-#- edited\n\nlordcraft:trans_altarb@0~5\nlordcraft:rod_3 9\nlordcraft:knowledge_book@0~2.5\nlordcraft:rod_1@0~1.666\n-###-\nlordcraft:rod_2@0~7\n";

	/** Starts with these files in the config folder, as a previous start and the player left them. */
	static void startWith(String transmutation, int clusters, int minY, int maxY, int iterations) throws Exception {
		// Each start gets a new folder, so a test class begins from exactly these two files and
		// nothing an earlier start wrote.
		config = Files.createTempDirectory("config").toFile();
		Files.write(new File(config, "Lord Craft.cfg").toPath(), ("# Configuration file\n\n\"world gen crystals\" {\n"
				+ "    B:\"Generate Crystal Ore\"=true\n    I:\"Ore clusters per Chunk\"=" + clusters + "\n"
				+ "    I:\"Ore blocks per cluster\"=1\n    I:\"Minimum Y value for ore spawn\"=" + minY + "\n"
				+ "    I:\"Maximum Y value for ore spawn\"=" + maxY + "\n}\n\ntransmutation {\n"
				+ "    B:\"Transmutation Enabled\"=" + transmutation + "\n"
				+ "    I:\"Energy Calculation Iteration Count\"=" + iterations + "\n}\n").getBytes());
		Files.write(new File(config, "Lord Craft - User Energy Values.cfg").toPath(), USER.getBytes());
		// Loading reads both files, so they have to be on disk before this call.
		loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		loader.startServer();
		player = loader.join("Player");
	}

	@BeforeAll
	public static void start() throws Exception {
		// An iteration count of 0 runs no energy pass, so items priced only by recipes stay at 0.
		startWith("true", 3, 10, 12, 0);
	}

	@Test
	public void editedOreSettingsShapeNewChunks() throws Exception {
		World world = loader.server.func_71218_a(0);
		world.generateChunk(3, 3);
		int found = 0;
		for (int x = 48; x < 64; x++)
			for (int z = 48; z < 64; z++)
				for (int y = 0; y < 64; y++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == EBlocks.CRYSTAL_ORE.getBlock()) {
						found++;
						// The configured range is Y 10 to 12; the check allows one block beyond it
						// on each side.
						assertTrue(y >= 9 && y <= 13, "y " + y);
					}
		// Chunk 3,3 spans x and z 48 to 63. Three clusters of one block each give exactly 3 ore
		// blocks there.
		assertEquals(3, found);
		// The edited values are kept in the file.
		assertTrue(new String(Files.readAllBytes(new File(config, "Lord Craft.cfg").toPath())).contains("\"Ore clusters per Chunk\"=3"));
	}

	@Test
	public void userValuesApplyAndNoPassRuns() {
		assertEquals(5000L, EnergyTest.value(EBlocks.TRANS_ALTAR.getBlock()));
		assertEquals(2500L, EnergyTest.value(EItems.BOOK.getItem()));
		// The malformed line is skipped and the book after it still read; 1666 ends in 666 and is
		// dropped; the line after -###- is not read; with no pass the recipes value neither rod.
		assertEquals(0L, EnergyTest.value(EItems.ROD_1.getItem()));
		assertEquals(0L, EnergyTest.value(EItems.ROD_2.getItem()));
	}

	@Test
	public void aMalformedLineIsSkippedAndTheFileKept() throws Exception {
		// The file must come back byte for byte as written, with its malformed line and trailing
		// section kept.
		assertEquals(USER, new String(Files.readAllBytes(new File(config, "Lord Craft - User Energy Values.cfg").toPath())));
	}
}
