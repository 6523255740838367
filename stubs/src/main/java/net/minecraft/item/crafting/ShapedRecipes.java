// Stand-in for the host class net.minecraft.item.crafting.ShapedRecipes (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

// A width x height pattern (ingredients row by row) that matches anywhere in the grid, also
// mirrored; the rest of the grid must be empty.
public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public final int field_77576_b;
	public final int field_77577_c;
	private final NonNullList<Ingredient> ingredients;
	private final ItemStack result;

	/**
	 * The group is dropped here; the game's recipe keeps it and returns it from getGroup.
	 */
	public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.ingredients = ingredients;
		this.result = result;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		return matches(inv, field_77576_b, field_77577_c, ingredients, true);
	}

	// Host: whether the pattern stands anywhere in the grid (also mirrored when mirrorToo); the
	// ore recipes match the same way.
	public static boolean matches(InventoryCrafting inv, int width, int height, NonNullList<Ingredient> ingredients, boolean mirrorToo) {
		for (int x = 0; x <= inv.getWidth() - width; x++)
			for (int y = 0; y <= inv.getHeight() - height; y++)
				if (matchesAt(inv, width, height, ingredients, x, y, false) || mirrorToo && matchesAt(inv, width, height, ingredients, x, y, true))
					return true;
		return false;
	}

	// Every grid cell against the pattern placed at (left, top); cells outside it must be empty.
	private static boolean matchesAt(InventoryCrafting inv, int width, int height, NonNullList<Ingredient> ingredients, int left, int top, boolean mirror) {
		for (int x = 0; x < inv.getWidth(); x++) {
			for (int y = 0; y < inv.getHeight(); y++) {
				int px = x - left;
				int py = y - top;
				Ingredient want = Ingredient.field_193370_a;
				if (px >= 0 && py >= 0 && px < width && py < height)
					want = ingredients.get((mirror ? width - 1 - px : px) + py * width);
				if (!want.apply(inv.func_70301_a(x + y * inv.getWidth())))
					return false;
			}
		}
		return true;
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
