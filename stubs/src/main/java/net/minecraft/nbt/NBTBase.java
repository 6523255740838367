// Stand-in for the host class net.minecraft.nbt.NBTBase (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public abstract class NBTBase {
	// Type ids as the saved data uses them: 1 byte, 2 short, 3 int, 4 long, 8 string, 9 list, 10 compound.
	public abstract byte getId();

	public abstract NBTBase copy();

	// Text of a string value, quoted and escaped, as the NBT text form writes it.
	static String quote(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\')
				b.append('\\');
			b.append(c);
		}
		return b.append('"').toString();
	}
}
