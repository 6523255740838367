/*
 * Defines a two-input alloy recipe gated on an EResearch value. Each constructed recipe adds
 * itself to the static recipes list. The static lookups scan that list in insertion order through
 * the inherited matches and act on the first hit.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class AlloyRecipe extends abstract5SlotRecipe implements IlordRequirement {
	
	public EResearch requirement = EResearch.NONE;
	
	public AlloyRecipe (EResearch research, Object input1, Object input2, ItemStack output) {
		this.requirement = research;
			
		if (input1 instanceof String) {
			String s = (String) input1;
			// A String input may carry a required count after "~": "ingotIron~2" stores the ore
			// name "ingotIron" with size 2; text after a second "~" is ignored and a non-numeric
			// count throws.
			if (s.contains("~")) {
				this.input1 = ((String)s).split("~")[0];
				this.inputStackSize1 = Integer.valueOf(((String)s).split("~")[1]);
			}
			else {
				this.input1 = ((String) input1);
				inputStackSize1 = 1;
			}
		}
		else {
			this.input1 = input1;
			inputStackSize1 = ((ItemStack)input1).func_190916_E();
		}
		
		if (input2 instanceof String) {
			String s = (String) input2;
			if (s.contains("~")) {
				this.input2 = ((String)s).split("~")[0];
				this.inputStackSize2 = Integer.valueOf(((String)s).split("~")[1]);
			}
			else {
				this.input2 = (String) input2;
				inputStackSize2 = 1;
			}
		}
		else {
			this.input2 = input2;
			inputStackSize2 = ((ItemStack)input2).func_190916_E();
		}
			
		this.output.add(output);
		
		recipes.add(this);
	}
	
	public static ArrayList<AlloyRecipe> recipes = new ArrayList<AlloyRecipe>();
	
	/**
	 * Returns null when no recipe matches; getResult returns the matching recipe's own output
	 * list.
	 */
	public static AlloyRecipe getRecipe (ItemStack input1, ItemStack input2) {
		for (AlloyRecipe recipe : recipes) {
			if (recipe.matches(input1, input2))
				return recipe;
		}
		return null;
	}
	
	public static ArrayList<Object> getResult (ItemStack input1, ItemStack input2) {
		for (AlloyRecipe recipe : recipes) {
			if (recipe.matches(input1, input2))
				return recipe.output;
		}
		return null;
	}
	
	public static boolean hasOutput (ItemStack input1, ItemStack input2) {
		for (AlloyRecipe recipe : recipes) {
			if (recipe.matches(input1, input2))
				return true;
		}
		return false;
	}

	@Override
	public EResearch getRequirement() {
		return this.requirement;
	}
}
