// Stand-in for the host class net.minecraft.nbt.NBTTagInt (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	public byte getId() {
		return 3;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagInt(data);
	}

	@Override
	public long longValue() {
		return data;
	}

	@Override
	public String toString() {
		return data + "";
	}
}
