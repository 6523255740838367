// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerInteractEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(EntityPlayer player) {
		super(player);
	}

	/** Posted when a player starts hitting a block; cancelling stops the hit. */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(EntityPlayer player) {
			super(player);
		}
	}
}
