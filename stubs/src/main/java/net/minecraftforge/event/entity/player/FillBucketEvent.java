// Stand-in for the host class net.minecraftforge.event.entity.player.FillBucketEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Posted when a player uses a bucket; cancelling leaves the bucket as it is. */
public class FillBucketEvent extends PlayerEvent {
	private final World world;

	public FillBucketEvent(EntityPlayer player, World world) {
		super(player);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
