// Stand-in for the host class net.minecraft.command.CommandException (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

// A command failed; the message is a translation key for the sender, with its arguments.
public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		this.errorObjects = objects;
	}

	public Object[] getErrorObjects() {
		return errorObjects;
	}
}
