// Stand-in for the host class net.minecraftforge.common.crafting.CraftingHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingHelper {
	/** The recipe factories by type, "<modid>:<name>", as the loader reads them from the mods' _factories.json. */
	public static final Map<String, IRecipeFactory> FACTORIES = new HashMap<String, IRecipeFactory>();

	/** A shaped recipe's grid: width x height ingredients, row by row. */
	public static class ShapedPrimer {
		public int width;
		public int height;
		public boolean mirrored = true;
		public NonNullList<Ingredient> input;
	}

	/**
	 * Reads a shaped recipe written as an optional Boolean (mirrored), the pattern rows, then
	 * pairs of a symbol Character and its ingredient; a space is an empty cell.
	 */
	public static ShapedPrimer parseShaped(Object... recipe) {
		ShapedPrimer primer = new ShapedPrimer();
		int idx = 0;
		if (idx < recipe.length && recipe[idx] instanceof Boolean) {
			primer.mirrored = (Boolean) recipe[idx++];
		}
		List<String> rows = new ArrayList<String>();
		if (idx < recipe.length && recipe[idx] instanceof String[]) {
			Collections.addAll(rows, (String[]) recipe[idx++]);
		} else {
			while (idx < recipe.length && recipe[idx] instanceof String) {
				rows.add((String) recipe[idx++]);
			}
		}
		if (rows.isEmpty()) {
			throw new IllegalArgumentException("Invalid shaped recipe: no pattern");
		}
		primer.height = rows.size();
		primer.width = rows.get(0).length();
		Map<Character, Ingredient> key = new HashMap<Character, Ingredient>();
		key.put(' ', Ingredient.field_193370_a);
		for (; idx < recipe.length; idx += 2) {
			if (!(recipe[idx] instanceof Character) || idx + 1 >= recipe.length) {
				throw new IllegalArgumentException("Invalid shaped recipe: expected a symbol and its ingredient at " + idx);
			}
			key.put((Character) recipe[idx], getIngredient(recipe[idx + 1]));
		}
		// Forge refuses a key symbol the pattern never uses; this stub keeps it.
		primer.input = NonNullList.func_191196_a();
		for (String row : rows) {
			if (row.length() != primer.width) {
				throw new IllegalArgumentException("Invalid shaped recipe: rows of different widths");
			}
			for (char c : row.toCharArray()) {
				Ingredient ing = key.get(c);
				if (ing == null) {
					throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
				}
				primer.input.add(ing);
			}
		}
		return primer;
	}

	/**
	 * An ingredient from a recipe argument: an Ingredient, an ItemStack, an Item or Block (any
	 * metadata), or an ore dictionary name (the stacks registered under it now).
	 */
	public static Ingredient getIngredient(Object obj) {
		if (obj instanceof Ingredient) {
			return (Ingredient) obj;
		}
		if (obj instanceof ItemStack) {
			return Ingredient.func_193369_a(new ItemStack[] {((ItemStack) obj).func_77946_l()});
		}
		if (obj instanceof Item) {
			return Ingredient.func_193369_a(new ItemStack[] {new ItemStack((Item) obj, 1, OreDictionary.WILDCARD_VALUE)});
		}
		if (obj instanceof Block) {
			return Ingredient.func_193369_a(new ItemStack[] {new ItemStack((Block) obj, 1, OreDictionary.WILDCARD_VALUE)});
		}
		if (obj instanceof String) {
			// A snapshot; Forge's OreIngredient reads the live ore list.
			return Ingredient.func_193369_a(OreDictionary.getOres((String) obj).toArray(new ItemStack[0]));
		}
		// Forge returns null here rather than throwing.
		throw new IllegalArgumentException("Invalid recipe ingredient: " + obj);
	}

	/** An ingredient from JSON: {"item": name, "data": meta}, {"ore": name}, or an array of these. */
	public static Ingredient getIngredient(JsonElement json, JsonContext context) {
		if (json.isJsonArray()) {
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			for (JsonElement e : json.getAsJsonArray()) {
				Collections.addAll(stacks, getIngredient(e, context).func_193365_a());
			}
			return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
		}
		JsonObject obj = json.getAsJsonObject();
		if (obj.has("ore")) {
			return getIngredient(obj.get("ore").getAsString());
		}
		return Ingredient.func_193369_a(new ItemStack[] {getItemStack(obj, context)});
	}

	/** A stack from JSON: {"item": name, "count": n, "data": meta}; count 1 and data 0 by default. */
	public static ItemStack getItemStack(JsonObject json, JsonContext context) {
		String name = json.get("item").getAsString();
		Item item = Item.func_111206_d(name);
		if (item == null) {
			throw new JsonSyntaxException("Unknown item '" + name + "'");
		}
		int count = json.has("count") ? json.get("count").getAsInt() : 1;
		// Forge refuses subtyped items lacking data; here it is 0.
		int data = json.has("data") ? json.get("data").getAsInt() : 0;
		return new ItemStack(item, count, data);
	}

	/** A recipe from JSON, built by the factory that its "type" names; an unknown type is refused. */
	public static IRecipe getRecipe(JsonObject json, JsonContext context) {
		String type = JsonUtils.func_151219_a(json, "type", "");
		// Forge prefixes a type without a mod id; this stub does not.
		IRecipeFactory factory = FACTORIES.get(type);
		if (factory == null) {
			throw new JsonSyntaxException("Unknown recipe type: " + type);
		}
		return factory.parse(context, json);
	}
}
