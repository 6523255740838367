package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Shapeless counterpart of LordShapedRecipe: the mod's crafting inventories always accept it;
 * other inventories accept it only without a research requirement.
 */
public class LordShapelessRecipe extends ShapelessOreRecipe implements IlordRequirement {
	
	/**
	 * Every constructed recipe is added here and never removed.
	 */
	public static List<LordShapelessRecipe> recipes = new ArrayList<LordShapelessRecipe>();
	
	/**
	 * Both constructors overwrite this default.
	 */
	public EResearch requirement = EResearch.NONE;
	
	/**
	 * Each constructor adds the new instance to the static list.
	 */
	public LordShapelessRecipe(EResearch req, ItemStack result, Object... recipe) {
		super(InitCrafting.getId(), result, recipe);
		this.requirement = req;
		recipes.add(this);
	}
	
	public LordShapelessRecipe(EResearch req, ShapelessOreRecipe recipe) {
		// The given recipe's output and ingredients are reused under a new id.
		super(InitCrafting.getId(), recipe.func_77571_b(), recipe.func_192400_c().toArray());
		this.requirement = req;
		recipes.add(this);
	}
	
	@Override
	@Nonnull
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inventory) {
		// The same gate as LordShapedRecipe: the mod's inventories, or no requirement.
		if (inventory.func_70005_c_().equals("lordcraft:crafting_inventory") || inventory.func_70005_c_().equals("lordcraft:void_crafting_inventory") || this.requirement.matches(EResearch.NONE)) {
			return super.func_77572_b(inventory);
		}
		else return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_77569_a (@Nonnull InventoryCrafting inventory, @Nonnull World world) {
		// Matching and crafting use the same condition, so they agree.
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
