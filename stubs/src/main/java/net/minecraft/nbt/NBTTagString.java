// Stand-in for the host class net.minecraft.nbt.NBTTagString (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		// A null string becomes empty here; Minecraft throws on null instead.
		this.data = data == null ? "" : data;
	}

	String getString() {
		return data;
	}

	@Override
	public byte getId() {
		return 8;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagString(data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		return quote(data);
	}
}
