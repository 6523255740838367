// Stand-in for the host class net.minecraft.nbt.NBTTagList (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	@Override
	public byte getId() {
		return 9;
	}

	int elementType() {
		return tags.isEmpty() ? 0 : tags.get(0).getId();
	}

	// Like the game, a list holds one element type: a tag of another type is not added.
	public void func_74742_a(NBTBase tag) {
		// A mismatched tag is dropped silently here; the game's list also logs a warning.
		if (tags.isEmpty() || tag.getId() == elementType())
			tags.add(tag);
	}

	public NBTTagCompound func_150305_b(int index) {
		if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound)
			return (NBTTagCompound) tags.get(index);
		return new NBTTagCompound();
	}

	public int func_74745_c() {
		return tags.size();
	}

	@Override
	public NBTBase copy() {
		NBTTagList l = new NBTTagList();
		for (NBTBase tag : tags)
			l.tags.add(tag.copy());
		return l;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[");
		for (int i = 0; i < tags.size(); i++)
			b.append(i > 0 ? "," : "").append(tags.get(i));
		return b.append(']').toString();
	}
}
