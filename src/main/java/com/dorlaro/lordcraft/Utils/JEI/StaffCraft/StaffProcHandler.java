/*
 * Defines the JEI category that draws staff recipes. It uses a 176 by 77 region of the staff table
 * texture as the background, with three input slots and one output slot. Its uid "Staff Crafter"
 * has to equal the string StaffRecipeContainer returns, or JEI will not pair the StaffWrapper
 * recipes with it. setRecipe reads inputs by position, so it depends on JEIStaffMaker adding
 * crystal, claw and rod in that order.
 */
package com.dorlaro.lordcraft.Utils.JEI.StaffCraft;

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

public class StaffProcHandler extends BaseRecipeHandler {
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;
    public StaffProcHandler(IGuiHelper guiHelper) {
    	super(guiHelper);
        // Slot coordinates in setRecipe are relative to the top-left of this 176 by 77 region.
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/stafftable.png");
        background = guiHelper.createDrawable(location, 0, 0,
                176, 77);
        // The English title is also the translation key, so it shows as written when no language
        // entry exists.
        localizedName = Translator.translateToLocal("Staff Crafter");
    }
    @Nonnull
    public IDrawable getBackground() {
        return background;
    }
    @Nullable
    public IDrawable getIcon() {
        // Returning null leaves the category without an icon of its own.
        return null;
    }
    public void drawExtras(Minecraft minecraft) {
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
		// This must equal StaffRecipeContainer.getRecipeCategoryUid character for character, or
		// JEI never matches this category to the recipes.
		return "Staff Crafter";
	}
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		// The wrapper's ingredients are loaded before any slot reads them.
		recipeWrapper.getIngredients(ingredients);
		// The three inputs stack down the left at x 43, 18 pixels apart, and the output at x 112
		// sits level with the middle input.
		guiItemStacks.init(0, true, 43, 12);
		guiItemStacks.init(1, true, 43, 30);
		guiItemStacks.init(2, true, 43, 48);
		guiItemStacks.init(3, false, 112, 30);
		// The crystal goes in slot 0, the claw in slot 1 and the rod in slot 2. A recipe with
		// fewer than three inputs throws an index error here.
		guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
		guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
		guiItemStacks.set(2, ingredients.getInputs(ItemStack.class).get(2));
		guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(0));
	}
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY){
		return super.getTooltipStrings(mouseX, mouseY);
    }
}
