// Stand-in for the host class net.minecraftforge.client.model.ModelLoader (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

// Records the model of each item (by metadata) and the mesh definitions items pick models with.
public class ModelLoader {
	private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new LinkedHashMap<>();
	private static final Map<Item, ItemMeshDefinition> MESHES = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		MODELS.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(metadata, model);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition mesh) {
		MESHES.put(item, mesh);
	}

	public static Map<Item, Map<Integer, ModelResourceLocation>> getModels() {
		return MODELS;
	}

	public static Map<Item, ItemMeshDefinition> getMeshDefinitions() {
		return MESHES;
	}
}
