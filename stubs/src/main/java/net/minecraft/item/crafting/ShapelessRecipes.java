// Stand-in for the host class net.minecraft.item.crafting.ShapelessRecipes (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

// Matches when the filled grid cells are exactly the ingredients, in any order.
public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private final ItemStack result;
	private final NonNullList<Ingredient> ingredients;

	public ShapelessRecipes(String group, ItemStack result, NonNullList<Ingredient> ingredients) {
		this.result = result;
		this.ingredients = ingredients;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		List<Ingredient> left = new ArrayList<>(ingredients);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack.func_190926_b())
				continue;
			boolean found = false;
			for (int j = 0; j < left.size() && !found; j++) {
				if (left.get(j).apply(stack)) {
					left.remove(j);
					found = true;
				}
			}
			if (!found)
				return false;
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return result.func_77946_l();
	}

	@Override
	public ItemStack func_77571_b() {
		return result;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		return ingredients;
	}
}
