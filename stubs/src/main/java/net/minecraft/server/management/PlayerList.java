// Stand-in for the host class net.minecraft.server.management.PlayerList (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

// The players on the server.
public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void addPlayer(EntityPlayerMP player) {
		if (!players.contains(player))
			players.add(player);
	}

	public void removePlayer(EntityPlayerMP player) {
		players.remove(player);
	}

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	@Nullable
	public EntityPlayerMP func_177451_a(UUID uuid) {
		for (EntityPlayerMP player : players)
			if (uuid.equals(player.func_110124_au()))
				return player;
		return null;
	}

	// Moves the player into the world of the given dimension. The teleporter places the player
	// while the player still belongs to the world being left. The player's client follows: its
	// player enters a new client world of that dimension at the same place.
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		WorldServer from = server.func_71218_a(player.field_71093_bK);
		WorldServer to = server.func_71218_a(dimension);
		from.removeEntity(player);
		teleporter.placeEntity(player, player.field_70177_z);
		player.field_71093_bK = dimension;
		player.field_70170_p = to;
		to.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer client = mc.field_71439_g;
		if (client != null && client != player && client.func_110124_au().equals(player.func_110124_au())) {
			from.sendTo(null);
			client.field_70170_p.removeEntity(client);
			client.field_70170_p = mc.enterWorld(to);
			client.field_71093_bK = dimension;
			client.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			client.field_70170_p.func_72838_d(client);
		}
	}
}
