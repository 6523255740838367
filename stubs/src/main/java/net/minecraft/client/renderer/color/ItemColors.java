// Stand-in for the host class net.minecraft.client.renderer.color.ItemColors (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.color;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

// Records the colour handler registered for each item.
public class ItemColors {
	private final Map<Item, IItemColor> colors = new LinkedHashMap<>();

	public void func_186730_a(IItemColor color, Item... items) {
		for (Item item : items) colors.put(item, color);
	}

	public Map<Item, IItemColor> getColors() {
		return colors;
	}
}
