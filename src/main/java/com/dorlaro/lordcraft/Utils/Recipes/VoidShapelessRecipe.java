/*
 * A shapeless ore recipe, marked with IVoidRecipe, gated the same way as VoidShapedRecipe: always
 * usable in the void crafting inventory, elsewhere only with requirement NONE. Every constructor
 * passes InitCrafting.getId() to super, stores the requirement and appends itself to the static
 * recipes list. The copy constructors pass the source recipe's ingredient list as an array of
 * inputs.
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
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class VoidShapelessRecipe extends ShapelessOreRecipe implements IlordRequirement, IVoidRecipe {
	
	public static List<VoidShapelessRecipe> recipes = new ArrayList<VoidShapelessRecipe>();
	
	/**
	 * Public and mutable because VoidShapelessFactory sets it after construction.
	 */
	public EResearch requirement = EResearch.NONE;
	
	public VoidShapelessRecipe (EResearch req, Block result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapelessRecipe(EResearch req, Item result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapelessRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapelessRecipe(EResearch req, ShapelessOreRecipe recipe) {
		// Turns the ingredient list into varargs so the shapeless super constructor rebuilds the
		// same inputs.
		super(InitCrafting.getId(), recipe.func_77571_b(), recipe.func_192400_c().toArray());
		this.requirement = req;
		recipes.add(this);
	}
	
	public VoidShapelessRecipe(EResearch req, ShapelessRecipes recipe) {
		super(InitCrafting.getId(), recipe.func_77571_b(), recipe.func_192400_c().toArray());
		this.requirement = req;
		recipes.add(this);
	}
	
	@Override
	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inventory) {
		// Any inventory other than the void one gets ItemStack.field_190927_a unless
		// requirement.matches(EResearch.NONE).
		if (inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory") || this.requirement.matches(EResearch.NONE)) {
			return super.func_77572_b(inventory);
		}
		else return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_77569_a (@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// Groups as (void inventory && super match) || (requirement equals NONE && super match).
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
