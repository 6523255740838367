// Stand-in for the host class net.minecraft.client.gui.FontRenderer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

// Measures text with a fixed width per character; drawing does nothing.
public class FontRenderer implements IResourceManagerReloadListener {
	public static final int CHAR_WIDTH = 6;

	public int field_78288_b = 9;

	public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode) {
	}

	// Formatting codes (the section sign and the character after it) take no width.
	public int func_78256_a(String text) {
		if (text == null) return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
			else width += CHAR_WIDTH;
		}
		return width;
	}

	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		return (int) x + func_78256_a(text);
	}

	public int func_78276_b(String text, int x, int y, int color) {
		return func_175065_a(text, x, y, color, false);
	}

	// Word wraps the text to lines no wider than width; newlines start a new line, over-long words are cut.
	public List<String> func_78271_c(String text, int width) {
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ", -1)) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (func_78256_a(candidate) <= width) {
					line.setLength(0);
					line.append(candidate);
					continue;
				}
				if (line.length() > 0) lines.add(line.toString());
				line.setLength(0);
				while (word.length() > 1 && func_78256_a(word) > width) {
					int cut = 1;
					while (cut < word.length() && func_78256_a(word.substring(0, cut + 1)) <= width) cut++;
					lines.add(word.substring(0, cut));
					word = word.substring(cut);
				}
				line.append(word);
			}
			lines.add(line.toString());
		}
		return lines;
	}
}
