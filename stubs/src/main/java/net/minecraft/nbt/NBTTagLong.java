// Stand-in for the host class net.minecraft.nbt.NBTTagLong (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	@Override
	public byte getId() {
		return 4;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagLong(data);
	}

	@Override
	public long longValue() {
		return data;
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
