// Stand-in for the host class net.minecraft.nbt.NBTTagByte (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
	private final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	@Override
	public byte getId() {
		return 1;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagByte(data);
	}

	@Override
	public long longValue() {
		return data;
	}

	@Override
	public String toString() {
		return data + "b";
	}
}
