// Stand-in for the host class net.minecraft.item.crafting.CraftingManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;

public class CraftingManager {
	// The recipe registry, by registry name in registration order; Forge's recipe registry is
	// this same object.
	public static final ForgeRegistry<IRecipe> field_193380_a = new ForgeRegistry<>();

	// The first registered recipe that matches the grid, or null.
	@Nullable
	public static IRecipe func_192413_b(InventoryCrafting craftMatrix, World worldIn) {
		for (IRecipe recipe : field_193380_a)
			if (recipe.func_77569_a(craftMatrix, worldIn))
				return recipe;
		return null;
	}
}
