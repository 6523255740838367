// Stand-in for the host class net.minecraft.server.MinecraftServer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

// The integrated server of single player: its worlds (one per dimension, made on first use with
// the dimension's WorldProvider), the player list, and the time, weather and global saved data
// its worlds share.
public class MinecraftServer {
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final WorldInfo worldInfo = new WorldInfo();
	private final MapStorage globalStorage = new MapStorage();

	public PlayerList func_184103_al() {
		return playerList;
	}

	// Single player: the server runs inside the client.
	public boolean func_71264_H() {
		// This is fixed at true here; Minecraft answers false on a dedicated server.
		return true;
	}

	// Host: whether players may hurt each other (on by default); a run may turn it off.
	public boolean allowPvp = true;

	public boolean func_71219_W() {
		return allowPvp;
	}

	public WorldServer func_71218_a(int dimension) {
		WorldServer world = worlds.get(dimension);
		if (world == null) {
			DimensionType type = DimensionType.byId(dimension);
			if (type == null)
				throw new IllegalArgumentException("No dimension " + dimension + " is registered");
			WorldProvider provider = type.createProvider();
			world = new WorldServer(this, provider, worldInfo, globalStorage);
			worlds.put(dimension, world);
		}
		return world;
	}

	public List<WorldServer> getWorlds() {
		return new ArrayList<>(worlds.values());
	}
}
