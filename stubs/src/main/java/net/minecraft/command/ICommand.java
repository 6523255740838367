// Stand-in for the host class net.minecraft.command.ICommand (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

// A server command: its name, its usage key and what it does.
public interface ICommand {
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
}
