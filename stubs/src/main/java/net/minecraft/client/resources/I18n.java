// Stand-in for the host class net.minecraft.client.resources.I18n (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

// Client translation: the same lang files as the common I18n, formatted with the arguments.
public class I18n {
	public static String func_135052_a(String key, Object... args) {
		String text = net.minecraft.util.text.translation.I18n.func_74838_a(key);
		try {
			return String.format(text, args);
		} catch (IllegalFormatException e) {
			// Minecraft prefixes "Format error: " here.
			return text;
		}
	}
}
