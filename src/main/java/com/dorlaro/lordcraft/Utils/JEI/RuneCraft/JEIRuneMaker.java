/*
 * Builds the recipe list that JEI shows for runestone crafting. For every attribute except the
 * last, every material, and every element except ordinal 0, it adds a RuneWrapper. Each wrapper
 * takes a basic crystal of that element plus a runestone that has no element, and gives the
 * runestone carrying that element.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneCraft;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Utils.EBasicElements;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class JEIRuneMaker {
	public static List<RuneWrapper> getRecipes (IJeiHelpers helpers) {
		List<RuneWrapper> recipes = new ArrayList<RuneWrapper>();
		// The "- 1" leaves the final RuneItem.EAttribute value out of every recipe.
		for (int i = 0; i < RuneItem.EAttribute.values().length - 1; ++i) {
		    for (int j = 0; j < RuneItem.EMaterial.values().length; ++j) {
				for (EBasicElements e : EBasicElements.values()) {
					// Element ordinal 0 gets no recipe, so element digits start at 1.
					if (e.ordinal() == 0) {
						continue;
					}
					NonNullList<ItemStack> list = NonNullList.func_191196_a();
					// Runestone meta: material in the hundreds, attribute in the tens, element in the ones
					int meta = (j) * 100 + (i) * 10 + (e.ordinal());
					// The crystal is looked up by registry name "lordcraft:crystal_basic_"
					// followed by the element's serialized name, with meta 1, and it goes first in
					// the list.
					list.add(new ItemStack(Item.func_111206_d((new StringBuilder()).append("lordcraft:").append("crystal_basic").append("_").append(e.func_176610_l()).toString()),1,1));
					// The input runestone has the same meta with a zero ones digit. For example,
					// material 2 and attribute 3 give input 230, and element ordinal 4 turns that
					// into output 234. The digits only stay apart while attribute and element
					// ordinals are below 10.
					list.add(new ItemStack(EItems.RUNESTONE.getItem(),1,(j) * 100 + (i) * 10));
					recipes.add(new RuneWrapper(list, new ItemStack(EItems.RUNESTONE.getItem(),1, meta)));
				}
		    }
		}
		return recipes;
	}
}
