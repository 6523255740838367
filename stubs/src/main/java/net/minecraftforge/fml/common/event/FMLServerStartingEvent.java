// Stand-in for the host class net.minecraftforge.fml.common.event.FMLServerStartingEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
	private final List<ICommand> commands = new ArrayList<ICommand>();

	public void registerServerCommand(ICommand command) {
		// Collected only; Forge registers it immediately.
		commands.add(command);
	}

	/** The commands registered during the event, for the server's command manager. */
	public List<ICommand> getCommands() {
		return commands;
	}
}
