// Stand-in for the host class net.minecraft.network.NetHandlerPlayServer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

// The server's connection to one player.
public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	// Sends a packet to this player's client; the host does not deliver game packets yet.
	public void func_147359_a(Packet packet) {
	}

	// Moves the player to the given place and rotation.
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		// Unlike Minecraft, this sends the client no position packet.
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}
}
