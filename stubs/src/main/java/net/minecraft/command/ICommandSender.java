// Stand-in for the host class net.minecraft.command.ICommandSender (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

// Whoever runs a command: the entity behind it (null for the server itself) and where its replies go.
public interface ICommandSender {
	default Entity func_174793_f() {
		return null;
	}

	default void sendMessage(ITextComponent message) {
	}
}
