// Stand-in for the host class net.minecraftforge.oredict.ShapedOreRecipe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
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

	/**
	 * The group is ignored here, whereas Forge keeps it as the recipe's group.
	 */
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
		return ShapedRecipes.matches(inv, width, height, input, mirrored);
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

	public int getRecipeWidth() {
		return width;
	}

	public int getRecipeHeight() {
		return height;
	}
}
