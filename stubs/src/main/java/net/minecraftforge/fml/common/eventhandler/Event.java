// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.Event (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		// Forge throws unless cancelable.
		this.canceled = cancel;
	}
}
