/*
 * Builds the JEI recipe list for staves. Each element except ordinal 0 is paired with every rod,
 * every claw material and both crystal tiers, giving one StaffWrapper per combination. Each
 * wrapper takes a crystal, a claw stack and a rod, in that order, and gives the element's staff.
 * The staff meta encodes which rod, claw and tier were used.
 */
package com.dorlaro.lordcraft.Utils.JEI.StaffCraft;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EBasicElements;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class JEIStaffMaker {
	public static List<StaffWrapper> getRecipes (IJeiHelpers helpers) {
		List<StaffWrapper> recipes = new ArrayList<StaffWrapper>();
		// Each rod stack is shared by every recipe that uses that rod, so none of them are
		// changed.
		ItemStack[] rods = new ItemStack[] { new ItemStack(EItems.ROD_1.getItem()), new ItemStack(EItems.ROD_2.getItem()), new ItemStack(EItems.ROD_3.getItem()) };
		// Claw index j counts 0, 1 and 2 in this order, and the last one is the magic ingot.
		ItemStack[] claws = new ItemStack[] { new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), new ItemStack(EItems.INGOT_MAGIC.getItem()) };
		for (EBasicElements e : EBasicElements.values()) {
			if (e.ordinal() == 0) {
				continue;
			}
			for (int i = 0; i < rods.length; ++i) {
				for (int j = 0; j < claws.length; ++j) {
					// k is the crystal tier, 0 or 1, and it also sets the crystal's meta.
					for (int k = 0; k < 2; ++k) {
						// Staff meta: rod index, plus claw index times 3, plus crystal tier times 9
						int meta = (i) + (j * 3) + (k * 9);
						NonNullList<ItemStack> list = NonNullList.func_191196_a();
						list.add(new ItemStack(Item.func_111206_d((new StringBuilder()).append("lordcraft:").append("crystal_basic").append("_").append(e.func_176610_l()).toString()),1,k));
						// The claw is copied so that raising the count to 32 for tier 1 does not
						// change the shared entry in claws.
						ItemStack claw = claws[j].func_77946_l();
						if (k == 1) {
							claw.func_190920_e(32);
						}
						list.add(claw);
						list.add(rods[i]);
						// The staff is looked up as "lordcraft:staff_" plus the element's
						// serialized name, so each element has its own staff item and the meta
						// picks the variant.
						recipes.add(new StaffWrapper(list, new ItemStack(Item.func_111206_d((new StringBuilder()).append("lordcraft:").append("staff").append("_").append(e.func_176610_l()).toString()),1,meta)));
					}
				}
			}
		}
		return recipes;
	}
}
