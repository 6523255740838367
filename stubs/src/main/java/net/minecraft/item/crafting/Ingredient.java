// Stand-in for the host class net.minecraft.item.crafting.Ingredient (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

// One input of a recipe: any of its stacks, compared by item and meta (32767 matches every meta).
public class Ingredient implements Predicate<ItemStack> {
	// The ingredient of an empty grid cell: it matches only the empty stack.
	public static final Ingredient field_193370_a = new Ingredient() {
		@Override
		public boolean apply(@Nullable ItemStack stack) {
			return stack == null || stack.func_190926_b();
		}
	};

	private final ItemStack[] stacks;

	protected Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				return new Ingredient(stacks);
		return field_193370_a;
	}

	public ItemStack[] func_193365_a() {
		return stacks;
	}

	@Override
	public boolean apply(@Nullable ItemStack stack) {
		if (stack == null || stack.func_190926_b())
			return false;
		for (ItemStack s : func_193365_a())
			if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == 32767 || s.func_77960_j() == stack.func_77960_j()))
				return true;
		return false;
	}
}
