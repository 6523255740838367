// Stand-in for the host class net.minecraftforge.client.event.MouseEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Posted for mouse input in the world; cancelling it stops the game using the input.
public class MouseEvent extends Event {
	private final int dwheel;

	public MouseEvent(int dwheel) {
		this.dwheel = dwheel;
	}

	public int getDwheel() {
		return dwheel;
	}
}
