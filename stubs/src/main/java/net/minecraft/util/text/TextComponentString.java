// Stand-in for the host class net.minecraft.util.text.TextComponentString (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	public String func_150260_c() {
		return text;
	}

	@Override
	public String func_150254_d() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		// Compares the text only; Minecraft's also compares style and siblings.
		return o instanceof TextComponentString && text.equals(((TextComponentString) o).text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return "TextComponent{text='" + text + "'}";
	}
}
