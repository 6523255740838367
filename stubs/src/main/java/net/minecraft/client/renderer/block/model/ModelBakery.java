// Stand-in for the host class net.minecraft.client.renderer.block.model.ModelBakery (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

// Records the model variants each item declared.
public class ModelBakery {
	private static final Map<Item, List<ResourceLocation>> VARIANTS = new LinkedHashMap<>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		VARIANTS.computeIfAbsent(item, k -> new ArrayList<>()).addAll(Arrays.asList(names));
	}

	public static Map<Item, List<ResourceLocation>> getItemVariants() {
		return VARIANTS;
	}
}
