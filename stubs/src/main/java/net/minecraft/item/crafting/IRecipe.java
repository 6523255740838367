// Stand-in for the host class net.minecraft.item.crafting.IRecipe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
	boolean func_77569_a(InventoryCrafting inv, World worldIn);

	ItemStack func_77572_b(InventoryCrafting inv);

	ItemStack func_77571_b();

	default NonNullList<Ingredient> func_192400_c() {
		return NonNullList.func_191196_a();
	}
}
