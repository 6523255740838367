// Stand-in for the host class net.minecraft.network.play.server.SPacketEntityVelocity (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

// Tells the client an entity's motion changed (sent after the server pushes a player).
public class SPacketEntityVelocity implements Packet {
	/**
	 * Holds the entity itself rather than a snapshot of its motion.
	 */
	private final Entity entity;

	public SPacketEntityVelocity(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
