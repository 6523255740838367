/*
 * Loads the mod from a config written before loading, with crystal ore generation switched off and
 * every other value the same as in OreGenTest. It then generates one overworld chunk and expects
 * OreGenTest.ore to find nothing, so only the on/off flag separates this result from OreGenTest's
 * count of 4.
 */
package com.dorlaro.lordcraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.LordCraft;

import java.nio.file.Files;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** World generation switched off in the config. */
public class OreGenOffTest extends LoadedMod {

	@BeforeAll
	public static void start() throws Exception {
		config = Files.createTempDirectory("config").toFile();
		OreGenTest.writeConfig(config, false, 4, 1, 10, 12);
		loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		loader.startServer();
		player = loader.join("Player");
	}

	@Test
	public void switchedOffNoChunkGetsOre() {
		World overworld = loader.server.func_71218_a(0);
		overworld.generateChunk(4, 4);
		assertEquals(0, OreGenTest.ore(overworld, 4, 4).size());
	}
}
