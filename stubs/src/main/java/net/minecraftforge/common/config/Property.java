// Stand-in for the host class net.minecraftforge.common.config.Property (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.config;

/** A named value kept as text, with its type letter for the file: B boolean, I int. */
public class Property {
	final char type;
	final String name;
	final String value;

	Property(char type, String name, String value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	/** The value, or the default when the text is not a boolean. */
	public boolean getBoolean(boolean defaultValue) {
		if ("true".equalsIgnoreCase(value)) {
			return true;
		}
		if ("false".equalsIgnoreCase(value)) {
			return false;
		}
		return defaultValue;
	}

	/** The value, or the default when the text is not an int. */
	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
