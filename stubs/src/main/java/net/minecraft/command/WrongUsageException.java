// Stand-in for the host class net.minecraft.command.WrongUsageException (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

// A command was typed with the wrong arguments; the message is its usage key.
public class WrongUsageException extends CommandException {
	public WrongUsageException(String message, Object... replacements) {
		super(message, replacements);
	}
}
