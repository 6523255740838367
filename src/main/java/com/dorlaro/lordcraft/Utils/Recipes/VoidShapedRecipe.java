/*
 * A shaped ore recipe, marked with IVoidRecipe, that works in the lordcraft void crafting
 * inventory and elsewhere only when its requirement is NONE. Construction mirrors
 * LordShapedRecipe: each constructor passes InitCrafting.getId() to super, stores the requirement
 * and appends itself to the static recipes list. The two copy constructors rebuild another
 * recipe's grid through LordShapedRecipe.primer.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class VoidShapedRecipe extends ShapedOreRecipe implements IlordRequirement, IVoidRecipe {
	
	/**
	 * Kept separate from LordShapedRecipe.recipes; each constructor adds to this list only.
	 */
	public static List<VoidShapedRecipe> recipes = new ArrayList<VoidShapedRecipe>();
	
	public EResearch requirement = EResearch.NONE;
	
	public VoidShapedRecipe (EResearch req, Block result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapedRecipe(EResearch req, Item result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapedRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapedRecipe(EResearch req, ShapedOreRecipe recipe) {
		super(InitCrafting.getId(), recipe.func_77571_b(), LordShapedRecipe.primer(recipe.getRecipeWidth(), recipe.getRecipeHeight(), recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapedRecipe(EResearch req, ItemStack output, CraftingHelper.ShapedPrimer primer) {
		super(InitCrafting.getId(), output, primer);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapedRecipe(EResearch req, ShapedRecipes recipe) {
		super(InitCrafting.getId(), recipe.func_77571_b(), LordShapedRecipe.primer(recipe.field_77576_b, recipe.field_77577_c, recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}
	
	@Override
	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inventory) {
		// Unlike LordShapedRecipe, the ordinary lordcraft crafting inventory is not accepted here,
		// so it gets ItemStack.field_190927_a unless requirement.matches(EResearch.NONE).
		if (inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory") || this.requirement.matches(EResearch.NONE)) {
			return super.func_77572_b(inventory);
		}
		else return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_77569_a (@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// Groups as (void inventory && super match) || (requirement equals NONE && super match),
		// so a research-gated recipe matches only in the void inventory.
		return  inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory") && 
				super.func_77569_a(inventory, world) ||
				this.requirement.equals(EResearch.NONE) && 
				super.func_77569_a(inventory, world);
	}
	
	@Override
	public EResearch getRequirement() {
		return this.requirement;
	}
	
}
