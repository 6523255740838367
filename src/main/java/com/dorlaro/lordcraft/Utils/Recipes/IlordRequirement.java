package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.EResearch;

/**
 * Research an entry needs before it can be used outside the mod's own crafting inventories.
 */
public interface IlordRequirement {
	
	public EResearch getRequirement();
	
}
