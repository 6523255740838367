// Stand-in for the host class net.minecraft.util.text.ITextComponent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.text;

// A piece of chat text. There are no styles here, so the formatted text is the plain text.
public interface ITextComponent {
	// The plain text.
	String func_150260_c();

	// The text with its formatting codes.
	String func_150254_d();
}
