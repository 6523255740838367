/*
 * Registers staff items and one crystal with EResearch requirements, keyed by item and metadata.
 * Each of the six elemental staffs is registered first as a plain item under STAFF. Metadata 1 to
 * 8 is split between ADV_STAFF and ULT_STAFF, and metadata 9 to 18 goes to each element's own
 * TIER2 research.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.item.ItemStack;

public class PostInitCrafting {
	
	public static void init () {
		
		EResearch.register(EItems.STAFF_WATER.getItem(),	EResearch.STAFF);
		EResearch.register(EItems.STAFF_EARTH.getItem(),	EResearch.STAFF);
		EResearch.register(EItems.STAFF_FIRE.getItem(),		EResearch.STAFF);
		EResearch.register(EItems.STAFF_AIR.getItem(),		EResearch.STAFF);
		EResearch.register(EItems.STAFF_LIGHT.getItem(),	EResearch.STAFF);
		EResearch.register(EItems.STAFF_DARK.getItem(),		EResearch.STAFF);
		
		// Traced with Java remainder: i=1 gives -1 and i=3,4 give 1,2, so these are ADV_STAFF;
		// i=2,5 give 0 and i=6,7,8 fail i <= 5, so those five are ULT_STAFF.
		for (int i = 1; i < 9; i++) {
			if ((i - 2) % 3 != 0 && i <= 5) {
				EResearch.register(new ItemStack(EItems.STAFF_WATER.getItem(), 1, i),	EResearch.ADV_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_EARTH.getItem(), 1, i),	EResearch.ADV_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_FIRE.getItem(),  1, i),	EResearch.ADV_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_AIR.getItem(),   1, i),	EResearch.ADV_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_LIGHT.getItem(), 1, i),	EResearch.ADV_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_DARK.getItem(),  1, i),	EResearch.ADV_STAFF);
			}
			else {
				EResearch.register(new ItemStack(EItems.STAFF_WATER.getItem(), 1, i),	EResearch.ULT_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_EARTH.getItem(), 1, i),	EResearch.ULT_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_FIRE.getItem(),  1, i),	EResearch.ULT_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_AIR.getItem(),   1, i),	EResearch.ULT_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_LIGHT.getItem(), 1, i),	EResearch.ULT_STAFF);
				EResearch.register(new ItemStack(EItems.STAFF_DARK.getItem(),  1, i),	EResearch.ULT_STAFF);
			}
		}

		// Each element maps to its own tier research here, unlike the shared staff research above.
		for (int i = 9; i < 19; i++) {
			EResearch.register(new ItemStack(EItems.STAFF_WATER.getItem(), 1, i),	EResearch.TIER2WATER);
			EResearch.register(new ItemStack(EItems.STAFF_EARTH.getItem(), 1, i),	EResearch.TIER2EARTH);
			EResearch.register(new ItemStack(EItems.STAFF_FIRE.getItem(),  1, i),	EResearch.TIER2FIRE);
			EResearch.register(new ItemStack(EItems.STAFF_AIR.getItem(),   1, i),	EResearch.TIER2AIR);
			EResearch.register(new ItemStack(EItems.STAFF_LIGHT.getItem(), 1, i),	EResearch.TIER2LIGHT);
			EResearch.register(new ItemStack(EItems.STAFF_DARK.getItem(),  1, i),	EResearch.TIER2DARK);
		}
		
		// Only metadata 1 of the neutral crystal is registered.
		EResearch.register(new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), EResearch.FORGE_CRYSTAL);
		
	}	
	
}
