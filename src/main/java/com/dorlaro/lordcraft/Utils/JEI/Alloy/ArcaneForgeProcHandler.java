/*
 * Registers the Arcane Forge as a JEI recipe category. It shows the top-left 176 by 77 pixels of
 * the forge GUI texture as its background, and its uid "Arcane Forge" matches the category uid
 * that ArcaneForgeRecipeContainer gives every forge recipe. setRecipe asks the wrapper for its
 * ingredients, then fills two input slots and one output slot from them.
 */
package com.dorlaro.lordcraft.Utils.JEI.Alloy;

import com.dorlaro.lordcraft.Utils.JEI.BaseRecipeHandler;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.util.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ArcaneForgeProcHandler extends BaseRecipeHandler
{
	@Nonnull
	private final IDrawable background;
	
	@Nonnull
	private final String localizedName;
	
	public ArcaneForgeProcHandler(IGuiHelper guiHelper)
	{
		super(guiHelper);
		
		ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/arcaneforge.png");
		// Slot coordinates in setRecipe are measured from the top-left of this cropped area.
		background = guiHelper.createDrawable(location, 0, 0, 176, 77);
		// Translated once, at construction, so the title keeps the language that was active then.
		localizedName = Translator.translateToLocal("Arcane Forge");
	}
	
	@Nonnull
	public IDrawable getBackground()
	{
		return background;
	}
	
	@Nullable
	public IDrawable getIcon()
	{
		return null;
	}
	
	public void drawExtras(Minecraft minecraft)
	{
		
	}

	@Nonnull
	public String getTitle() {
		return localizedName;
	}

	public String getModName() {
		return "lordcraft";
	}

	@Nonnull
	public String getUid() {
		// Must be the same string ArcaneForgeRecipeContainer.getRecipeCategoryUid returns, or no
		// forge recipe lands in this category.
		return "Arcane Forge";
	}
	
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		
		// Filling the ingredients first is required, because the set calls below read from them.
		recipeWrapper.getIngredients(ingredients);
		
		// Slots 0 and 1 are inputs and slot 2 is the output, all on one row; these indices must
		// match the set calls below.
		guiItemStacks.init(0, true, 10, 13);
		guiItemStacks.init(1, true, 36, 13);
		guiItemStacks.init(2, false, 106, 13);

        // Assumes the wrapper supplied at least two input lists and one output; fewer would throw
        // IndexOutOfBoundsException.
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(0));
	}

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        return super.getTooltipStrings(mouseX, mouseY);
    }
}
