// Stand-in for the host class net.minecraftforge.oredict.ShapelessOreRecipe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.oredict;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Ingredients that match the grid's stacks one each, in any order and place. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private final ItemStack output;
	private final NonNullList<Ingredient> input;

	public ShapelessOreRecipe(ResourceLocation group, Block result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ResourceLocation group, Item result, Object... recipe) {
		this(group, new ItemStack(result), recipe);
	}

	/**
	 * The group is ignored here, whereas Forge keeps it as the recipe's group.
	 */
	public ShapelessOreRecipe(ResourceLocation group, NonNullList<Ingredient> input, ItemStack result) {
		this.output = result.func_77946_l();
		this.input = input;
	}

	public ShapelessOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
		this.output = result.func_77946_l();
		this.input = NonNullList.func_191196_a();
		// Forge throws when an argument gives no ingredient, but here whatever getIngredient
		// returns is added unchecked.
		for (Object in : recipe) {
			input.add(CraftingHelper.getIngredient(in));
		}
	}

	/** Reads {"group": ..., "ingredients": [...], "result": {...}}. */
	public static ShapelessOreRecipe factory(JsonContext context, JsonObject json) {
		NonNullList<Ingredient> ings = NonNullList.func_191196_a();
		for (JsonElement e : json.getAsJsonArray("ingredients")) {
			ings.add(CraftingHelper.getIngredient(e, context));
		}
		if (ings.isEmpty()) {
			throw new JsonParseException("No ingredients for shapeless recipe");
		}
		ResourceLocation group = json.has("group") ? new ResourceLocation(json.get("group").getAsString()) : null;
		return new ShapelessOreRecipe(group, ings, CraftingHelper.getItemStack(json.getAsJsonObject("result"), context));
	}

	public boolean func_77569_a(InventoryCrafting inv, World world) {
		return ShapelessRecipes.matches(inv, input);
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
