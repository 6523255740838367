// Stand-in for the host class net.minecraft.item.crafting.FurnaceRecipes (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

	// Input to result; an input meta of 32767 matches every meta.
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

	// The vanilla smelting among the items the mod names: the two ores the arcane forge also
	// processes (two ores to four ingots) smelt into their ingots.
	private FurnaceRecipes() {
		smeltingList.put(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j));
		smeltingList.put(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k));
	}

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	public Map<ItemStack, ItemStack> func_77599_b() {
		return smeltingList;
	}

	// The shared result stack (not a copy), or the empty stack when the input does not smelt.
	public ItemStack func_151395_a(ItemStack input) {
		if (input.func_190926_b())
			return ItemStack.field_190927_a;
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
			ItemStack in = e.getKey();
			if (in.func_77973_b() == input.func_77973_b() && (in.func_77960_j() == 32767 || in.func_77960_j() == input.func_77960_j()))
				return e.getValue();
		}
		return ItemStack.field_190927_a;
	}
}
