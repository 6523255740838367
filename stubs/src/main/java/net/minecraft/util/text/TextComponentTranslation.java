// Stand-in for the host class net.minecraft.util.text.TextComponentTranslation (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.IllegalFormatException;

import net.minecraft.util.text.translation.I18n;

// A translation key with its arguments, translated when its text is read; an argument that is a
// component stands for its own text. An unknown key reads as the key itself.
public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.formatArgs = args;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String func_150260_c() {
		String pattern = I18n.func_74838_a(key);
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : formatArgs[i];
		}
		try {
			// String.format accepts any conversion; Minecraft's parser takes only %s and %%.
			return String.format(pattern, args);
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}

	@Override
	public String func_150254_d() {
		return func_150260_c();
	}

	@Override
	public String toString() {
		return "TranslatableComponent{key='" + key + "', args=" + Arrays.toString(formatArgs) + "}";
	}
}
