/*
 * Holds a two-input recipe whose inputs are each an ItemStack or an ore dictionary name, plus an
 * output list and required input sizes. matches checks the kinds of the two slots; counts are
 * checked separately through the stackIsBigEnough methods.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class abstract5SlotRecipe {
	
	protected Object input1 = ItemStack.field_190927_a;
	protected Object input2 = ItemStack.field_190927_a;
	protected ArrayList<Object> output = new ArrayList<Object>();
	/**
	 * Zero by default, so the size checks pass for any stack until a subclass sets them.
	 */
	protected int inputStackSize1 = 0, inputStackSize2 = 0;
	
	/**
	 * Both slots must match in order: an ItemStack input is compared with
	 * ModHelper.compareItemStacks, a String input matches if any ore name of the given stack
	 * equals it. An input of any other type makes this false.
	 */
	public boolean matches (ItemStack input1, ItemStack input2) {
		if (this.input1 instanceof ItemStack) {
			if (ModHelper.compareItemStacks(input1, (ItemStack)this.input1)) {
				if (this.input2 instanceof ItemStack) {
					if (ModHelper.compareItemStacks(input2, (ItemStack)this.input2)) {
						return true;
					}
				}
				else if (this.input2 instanceof String) {
					for (int x : OreDictionary.getOreIDs(input2)) {
						if (OreDictionary.getOreName(x).equals((String)this.input2)) {
							return true;
						}
					}
				}
			}
		}
		else if (this.input1 instanceof String) {
			for (int i : OreDictionary.getOreIDs(input1)) {
				if (OreDictionary.getOreName(i).equals((String)this.input1)) {
					if (this.input2 instanceof ItemStack) {
						if (ModHelper.compareItemStacks(input2, (ItemStack)this.input2)) {
							return true;
						}
					}
					else if (this.input2 instanceof String) {
						for (int x : OreDictionary.getOreIDs(input2)) {
							if (OreDictionary.getOreName(x).equals((String)this.input2)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	public List<Object> getInput () {
		List<Object> list = new ArrayList<Object>();
		list.add(this.input1);
		list.add(this.input2);
		return list;
	}
	
	/**
	 * Uses the stack's func_190916_E value against the required size.
	 */
	public boolean stackIsBigEnough1 (ItemStack input) {
		return input.func_190916_E() >= this.inputStackSize1;
	}
	
	public boolean stackIsBigEnough2 (ItemStack input) {
		return input.func_190916_E() >= this.inputStackSize2;
	}
	public boolean stackIsBigEnough (ItemStack input1, ItemStack input2) {
		return stackIsBigEnough1(input1) && stackIsBigEnough2(input2);
	}
	
	public int getInputStackSize1 () {
		return this.inputStackSize1;
	}
	
	public int getInputStackSize2 () {
		return this.inputStackSize2;
	}
	
	/**
	 * Throws when the output list is empty, and assumes the first entry is an ItemStack.
	 */
	public ItemStack getPrimaryOutput () {
		return (ItemStack)this.output.get(0);
	}
	
}
