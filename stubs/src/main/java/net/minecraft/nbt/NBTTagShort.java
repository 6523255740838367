// Stand-in for the host class net.minecraft.nbt.NBTTagShort (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
	private final short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	@Override
	public byte getId() {
		return 2;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagShort(data);
	}

	@Override
	public long longValue() {
		return data;
	}

	@Override
	public String toString() {
		return data + "s";
	}
}
