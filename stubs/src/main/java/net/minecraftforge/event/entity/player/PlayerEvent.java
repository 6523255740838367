// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		this.entityPlayer = player;
	}

	public EntityPlayer getEntityPlayer() {
		return entityPlayer;
	}

	/** Posted while a player mines a block; the new speed is what the mining uses. */
	public static class BreakSpeed extends PlayerEvent {
		/**
		 * Forge also keeps the original speed, block state and position.
		 */
		private float newSpeed;

		public BreakSpeed(EntityPlayer player, float originalSpeed) {
			super(player);
			this.newSpeed = originalSpeed;
		}

		public float getNewSpeed() {
			return newSpeed;
		}

		public void setNewSpeed(float newSpeed) {
			this.newSpeed = newSpeed;
		}
	}

	/** Posted when a new player entity replaces the original one, e.g. on respawn. */
	public static class Clone extends PlayerEvent {
		private final EntityPlayer original;

		public Clone(EntityPlayer newPlayer, EntityPlayer original) {
			super(newPlayer);
			this.original = original;
		}

		public EntityPlayer getOriginal() {
			return original;
		}
	}
}
