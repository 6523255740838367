// Stand-in for the host class net.minecraft.world.WorldServer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

// The server's world of one dimension.
public class WorldServer extends World implements IThreadListener {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, WorldProvider provider, WorldInfo worldInfo, MapStorage mapStorage) {
		super(provider, worldInfo, mapStorage, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}
}
