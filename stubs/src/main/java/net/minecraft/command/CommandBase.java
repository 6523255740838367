// Stand-in for the host class net.minecraft.command.CommandBase (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentTranslation;

// The base of the mod's commands; name, usage and execution are left to them.
public abstract class CommandBase implements ICommand {
	// Tells the sender the command's outcome as a translated message.
	public static void func_152373_a(ICommandSender sender, ICommand command, String translationKey, Object... args) {
		sender.sendMessage(new TextComponentTranslation(translationKey, args));
	}
}
