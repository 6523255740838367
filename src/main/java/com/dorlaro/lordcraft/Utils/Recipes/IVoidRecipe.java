package com.dorlaro.lordcraft.Utils.Recipes;

/**
 * 
 * This is a marker interface
 *
 */
public interface IVoidRecipe {
	
}
