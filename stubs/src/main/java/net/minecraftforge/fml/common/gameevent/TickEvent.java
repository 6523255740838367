// Stand-in for the host class net.minecraftforge.fml.common.gameevent.TickEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * No Type field here, unlike Forge's TickEvent.
 */
public class TickEvent extends Event {
	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	public static enum Phase {
		START,
		END
	}

	public static class PlayerTickEvent extends TickEvent {
		public final EntityPlayer player;

		/** The side is the player's: client when its world is remote. */
		public PlayerTickEvent(Phase phase, EntityPlayer player) {
			super(player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, phase);
			this.player = player;
		}
	}
}
