/*
 * A shaped ore recipe tied to an EResearch requirement. Every constructor passes
 * InitCrafting.getId() as the first super argument, stores the requirement and appends the recipe
 * to the static recipes list. The copy constructors rebuild an existing recipe's grid via primer.
 * The two overrides let the recipe work in either lordcraft crafting inventory, and elsewhere only
 * when the requirement is NONE.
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class LordShapedRecipe extends ShapedOreRecipe implements IlordRequirement {
	
	/**
	 * Filled as a side effect of construction, so creating an instance twice lists it twice.
	 */
	public static List<LordShapedRecipe> recipes = new ArrayList<LordShapedRecipe>();
	
	public EResearch requirement = EResearch.NONE;
	
	public LordShapedRecipe (EResearch req, Block result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapedRecipe(EResearch req, Item result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapedRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapedRecipe(EResearch req, ShapedOreRecipe recipe) {
		// Copies width, height, ingredients and output from an existing recipe into a new one
		// carrying the requirement.
		super(InitCrafting.getId(), recipe.func_77571_b(), primer(recipe.getRecipeWidth(), recipe.getRecipeHeight(), recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapedRecipe(EResearch req, ItemStack output, CraftingHelper.ShapedPrimer primer) {
		super(InitCrafting.getId(), output, primer);
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapedRecipe(EResearch req, ShapedRecipes recipe) {
		super(InitCrafting.getId(), recipe.func_77571_b(), primer(recipe.field_77576_b, recipe.field_77577_c, recipe.func_192400_c()));
		this.requirement = req;
		recipes.add(this);
	}
	
	/**
	 * Wraps already-built ingredients in a primer, which VoidShapedRecipe reuses for its copy
	 * constructors.
	 */
	static CraftingHelper.ShapedPrimer primer(int width, int height, NonNullList<Ingredient> input) {
		CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
		primer.width = width;
		primer.height = height;
		primer.input = input;
		return primer;
	}
	
	@Override
	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inventory) {
		// Inventories are identified by their func_70005_c_ string; any other inventory gets
		// ItemStack.field_190927_a unless requirement.matches(EResearch.NONE) holds.
		if (inventory.func_70005_c_().equals("lordcraft:crafting_inventory") || inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory") || this.requirement.matches(EResearch.NONE)) {
			return super.func_77572_b(inventory);
		}
		else return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_77569_a (@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// Because && binds tighter than ||, this reads (lordcraft inventory && super match) ||
		// (requirement equals NONE && super match), so super may run twice when the first branch
		// fails.
		return (inventory.func_70005_c_().equals("lordcraft:crafting_inventory") || inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory")) && 
				super.func_77569_a(inventory, world) || 
				this.requirement.equals(EResearch.NONE) && 
				super.func_77569_a(inventory, world);
	}
	
	@Override
	public EResearch getRequirement() {
		return this.requirement;
	}
	
}
