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

	/**
	 * The group is dropped here; the game's recipe keeps it and returns it from getGroup.
	 */
	public ShapelessRecipes(String group, ItemStack result, NonNullList<Ingredient> ingredients) {
		this.result = result;
		this.ingredients = ingredients;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		return matches(inv, ingredients);
	}

	// Host: whether the grid's stacks take the ingredients one each, in any order and place; the ore
	// recipes match the same way.
	public static boolean matches(InventoryCrafting inv, List<Ingredient> ingredients) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				stacks.add(stack);
			}
		}
		return stacks.size() == ingredients.size() && assign(stacks, ingredients, 0, new boolean[ingredients.size()]);
	}

	// Whether stacks from index on can each take a different unused ingredient.
	private static boolean assign(List<ItemStack> stacks, List<Ingredient> ingredients, int index, boolean[] used) {
		if (index == stacks.size()) {
			return true;
		}
		for (int i = 0; i < ingredients.size(); i++) {
			if (!used[i] && ingredients.get(i).apply(stacks.get(index))) {
				used[i] = true;
				if (assign(stacks, ingredients, index + 1, used)) {
					return true;
				}
				used[i] = false;
			}
		}
		return false;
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
