/*
 * Wraps an IRecipe for the arcane crafting category, and each new instance adds itself to
 * JEIPlugin.lst. getIngredients expands the recipe's func_192400_c ingredients into lists of
 * alternative stacks through JEI's stack helper. If that fails, it throws a
 * BrokenCraftingRecipeException that describes the recipe. drawInfo handles only recipes that
 * implement IlordRequirement: it shows a research line colored by whether the local player has
 * that research, and a "Void Workbench Only" note for IVoidRecipe recipes.
 */
package com.dorlaro.lordcraft.Utils.JEI.Crafting;

import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.JEI.JEIPlugin;
import com.dorlaro.lordcraft.Utils.Recipes.IVoidRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.IlordRequirement;

import java.awt.Color;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.recipes.BrokenCraftingRecipeException;
import mezz.jei.util.ErrorUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class JEIArcaneRecipeWrapper<T extends IRecipe> implements IRecipeWrapper
{
    private final IJeiHelpers jeiHelpers;
    
    protected final T recipe;

    public JEIArcaneRecipeWrapper(IJeiHelpers jeiHelpers, T recipe)
    {
        this.jeiHelpers = jeiHelpers;
        this.recipe = recipe;
        
        // Runs on every construction, so the shared list grows with each wrapper built.
        JEIPlugin.lst.add(this);
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        // Read before the try block so that the error path can also report the output.
        ItemStack recipeOutput = recipe.func_77571_b();
        IStackHelper stackHelper = jeiHelpers.getStackHelper();

        try
        {
            List<List<ItemStack>> inputLists = stackHelper.expandRecipeItemStackInputs(recipe.func_192400_c());
            ingredients.setInputLists(VanillaTypes.ITEM, inputLists);
            ingredients.setOutput(VanillaTypes.ITEM, recipeOutput);
        } catch (RuntimeException e)
        {
            String info = ErrorUtil.getInfoFromBrokenCraftingRecipe(recipe, recipe.func_192400_c(), recipeOutput);
            throw new BrokenCraftingRecipeException(info, e);
        }
    }
    
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
    	if(recipe instanceof IlordRequirement)
    	{
    		EResearch res = ((IlordRequirement)recipe).getRequirement();
    		
    		// With NONE, no research line is drawn, but the void check below still runs.
    		if(!res.equals(EResearch.NONE))
    		{
	    		String draw = "Research: " + res.toString();
	    		
	    		// Starts as noHasC2 and switches to hasC2 only when hasResearch is true for the
	    		// player from Minecraft.func_71410_x().field_71439_g.
	    		int c = CommonValues.noHasC2;
	    		
	    		if(EResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, res))
	    				c = CommonValues.hasC2;
	    		
	    		// y 79 sits below the input grid, which ends at 12+3*18=66, and still inside the
	    		// 90-pixel-high background.
	    		minecraft.field_71466_p.func_78276_b(draw, 9, 79, c);
    		}
    		
    		// Nested inside the IlordRequirement check, so a void recipe that does not also
    		// implement IlordRequirement gets no note.
    		if(recipe instanceof IVoidRecipe)
    		{
        		String draw = "Void Workbench Only";
        		// Drawn in orange, one font line plus 4 pixels above the recipe's top edge.
        		minecraft.field_71466_p.func_78276_b(draw, 0, (0 - (minecraft.field_71466_p.field_78288_b + 4)), new Color(255, 128, 0).getRGB());
    		}
    	}
    }
}
