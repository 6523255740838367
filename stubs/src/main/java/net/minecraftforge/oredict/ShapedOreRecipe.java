// Stand-in for the host class net.minecraftforge.oredict.ShapedOreRecipe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A pattern of ingredients that matches anywhere in a square crafting grid, also mirrored. */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private final ItemStack output;
	private final NonNullList<Ingredient> input;
	private final int width;
	private final int height;
	private final boolean mirrored;

	public ShapedOreRecipe(ResourceLocation group, Block result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ResourceLocation group, Item result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
		this(group, result, CraftingHelper.parseShaped(recipe));
	}

	public ShapedOreRecipe(ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer) {
		this.output = result.func_77946_l();
		this.input = primer.input;
		this.width = primer.width;
		this.height = primer.height;
		this.mirrored = primer.mirrored;
	}

	public boolean func_77569_a(InventoryCrafting inv, World world) {
		int gridWidth = inv.getWidth();
		int gridHeight = inv.getHeight();
		for (int x = 0; x <= gridWidth - width; x++) {
			for (int y = 0; y <= gridHeight - height; y++) {
				if (checkMatch(inv, gridWidth, gridHeight, x, y, false) || mirrored && checkMatch(inv, gridWidth, gridHeight, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Every grid cell against the pattern placed at (startX, startY); cells outside it must be empty. */
	private boolean checkMatch(InventoryCrafting inv, int gridWidth, int gridHeight, int startX, int startY, boolean mirror) {
		for (int x = 0; x < gridWidth; x++) {
			for (int y = 0; y < gridHeight; y++) {
				int subX = x - startX;
				int subY = y - startY;
				Ingredient target = Ingredient.field_193370_a;
				if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
					target = input.get((mirror ? width - subX - 1 : subX) + subY * width);
				}
				if (!target.apply(inv.func_70301_a(x + y * gridWidth))) {
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public NonNullList<Ingredient> func_192400_c() {
		return input;
	}
}
