// Stand-in for the host class net.minecraftforge.fml.common.registry.GameRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistry;

public class GameRegistry {
	private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
		tileEntities.put(key, tileEntityClass);
	}

	/** Generators run lightest weight first; equal weights in registration order. */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		int i = 0;
		while (i < worldGeneratorWeights.size() && worldGeneratorWeights.get(i) <= weight) {
			i++;
		}
		worldGenerators.add(i, generator);
		worldGeneratorWeights.add(i, weight);
	}

	/** Runs every registered generator on a chunk, each with a random seeded from the chunk position. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// This seed ignores the world seed, while Forge mixes the world seed in.
		long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
		for (IWorldGenerator generator : worldGenerators) {
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> IForgeRegistry<T> findRegistry(Class<T> registryType) {
		return (IForgeRegistry<T>) ForgeRegistries.BY_TYPE.get(registryType);
	}
}
