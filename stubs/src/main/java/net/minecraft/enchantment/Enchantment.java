// Stand-in for the host class net.minecraft.enchantment.Enchantment (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<Integer, Enchantment>();

	private final int id;

	private Enchantment(int id) {
		this.id = id;
	}

	// The vanilla enchantment with that id; each id is one plain enchantment, made when first asked for.
	public static Enchantment func_185262_c(int id) {
		// Unknown ids give null in Minecraft, never here.
		Enchantment enchantment = BY_ID.get(id);
		if (enchantment == null) {
			enchantment = new Enchantment(id);
			BY_ID.put(id, enchantment);
		}
		return enchantment;
	}

	// The translation key of the name.
	public String func_77320_a() {
		return "enchantment." + id;
	}
}
