package com.dorlaro.lordcraft;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;

/**
 * Base of the tests that play: the mod loaded in single player as the start example loads it, the
 * server started and one player joined. Each test class runs in its own JVM (see mod/pom.xml).
 */
public abstract class LoadedMod {
	protected static File config;
	protected static Loader loader;
	protected static EntityPlayerMP player;

	/**
	 * This runs once per class, so every test in a class shares one server and one player.
	 */
	@BeforeAll
	public static void start() throws Exception {
		// A new temporary config directory on every run, so no config from an earlier run is read.
		config = Files.createTempDirectory("config").toFile();
		loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		loader.startServer();
		player = loader.join("Player");
	}
}
