// Stand-in for the host class net.minecraft.nbt.NBTPrimitive (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	// Every numeric tag reads as any numeric type, so a short "id" reads back as an int.
	public abstract long longValue();

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).longValue() == longValue();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(longValue()) * 31 + getId();
	}
}
