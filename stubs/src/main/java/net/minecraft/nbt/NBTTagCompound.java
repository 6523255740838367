// Stand-in for the host class net.minecraft.nbt.NBTTagCompound (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Entries keep insertion order here, so toString lists keys in the order they were added;
	 * Minecraft keeps them in a HashMap, whose order differs.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTTagByte(value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, new NBTTagLong(value));
	}

	public void func_74778_a(String key, String value) {
		// A null value is stored as an empty string by this stub's NBTTagString, whereas
		// Minecraft's NBTTagString throws on a null string.
		tags.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	private long number(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).longValue() : 0L;
	}

	public byte func_74771_c(String key) {
		return (byte) number(key);
	}

	public int func_74762_e(String key) {
		return (int) number(key);
	}

	public long func_74763_f(String key) {
		return number(key);
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	// Missing or mistyped entries read as "", an empty compound or an empty list, never null.
	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	// type is the element type id the caller expects; a list of other elements reads as empty.
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() == 0 || list.elementType() == type)
				return list;
		}
		return new NBTTagList();
	}

	@Override
	public NBTBase copy() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			c.tags.put(e.getKey(), e.getValue().copy());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			if (b.length() > 1)
				b.append(',');
			String key = e.getKey();
			b.append(SIMPLE_KEY.matcher(key).matches() ? key : quote(key)).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}
}
