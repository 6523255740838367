// Stand-in for the host class net.minecraft.client.renderer.ItemMeshDefinition (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

// Picks the model of an item stack.
public interface ItemMeshDefinition {
	ModelResourceLocation func_178113_a(ItemStack stack);
}
