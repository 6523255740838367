/*
 * Registers this mod's recipes with JEI. It sets up four custom categories with their catalyst
 * blocks, and wraps the mod's four shaped and shapeless recipe collections for both the vanilla
 * crafting category and an arcane category. The arcane tables get transfer handlers for both
 * categories, so recipes can be filled into their grids. Forge, staff and rune recipes come from
 * their maker classes, and one tile variant is hidden. Once the runtime is ready, any wrapper
 * placed in lst is hidden from vanilla crafting.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainerAdv;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.VoidCraftingContainer;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.JEI.Alloy.ArcaneForgeProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.Alloy.ArcaneForgeRecipeContainer;
import com.dorlaro.lordcraft.Utils.JEI.Alloy.JEIArcaneForgeMaker;
import com.dorlaro.lordcraft.Utils.JEI.Crafting.ArcaneCraftingProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.Crafting.ArcaneCraftingRecipeContainer;
import com.dorlaro.lordcraft.Utils.JEI.Crafting.JEIArcaneRecipeWrapper;
import com.dorlaro.lordcraft.Utils.JEI.RuneCraft.JEIRuneMaker;
import com.dorlaro.lordcraft.Utils.JEI.RuneCraft.RuneHandler;
import com.dorlaro.lordcraft.Utils.JEI.RuneCraft.RuneRecipeContainer;
import com.dorlaro.lordcraft.Utils.JEI.StaffCraft.JEIStaffMaker;
import com.dorlaro.lordcraft.Utils.JEI.StaffCraft.StaffProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.StaffCraft.StaffRecipeContainer;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapelessRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin
{
	/**
	 * Wrappers to hide from the vanilla crafting category when onRuntimeAvailable runs. If it is
	 * empty, nothing is hidden.
	 */
	public static List<JEIArcaneRecipeWrapper> lst = new ArrayList<>();
	/**
	 * Holds every arcane wrapper built in register. It is static and only appended to, so each
	 * register call adds another full set.
	 */
	public static List<JEIArcaneRecipeWrapper> list = new ArrayList<>();

	@Override
	public void register(@Nonnull IModRegistry registry)
	{
		String arcaneCategory = "lordcraft.arcane_crafting";

		// All five forge blocks are catalysts for the one category named "Arcane Forge".
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), "Arcane Forge");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_FORGE_ADV.getBlock()), "Arcane Forge");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.CYCLIC_FORGE.getBlock()), "Arcane Forge");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.CYCLIC_FORGE_ADV.getBlock()), "Arcane Forge");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.VOID_FORGE.getBlock()), "Arcane Forge");

		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.STAFF_CRAFTER.getBlock()), "Staff Crafter");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.RUNE_CRAFTER.getBlock()), "Runestone Crafter");

		// Handlers for the custom recipe containers are registered before any recipes that rely on
		// them are added.
		registry.addRecipeHandlers(new ArcaneCraftingRecipeContainer());
		registry.addRecipeHandlers(new ArcaneForgeRecipeContainer());
		registry.addRecipeHandlers(new StaffRecipeContainer());
		registry.addRecipeHandlers(new RuneRecipeContainer());

		// Builds one wrapper per recipe from each of the four static collections, and keeps the
		// order shaped, shapeless, void shaped, void shapeless.
		list.addAll(LordShapedRecipe.recipes.stream().map(recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe)).collect(Collectors.toList()));
		list.addAll(LordShapelessRecipe.recipes.stream().map(recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe)).collect(Collectors.toList()));
		list.addAll(VoidShapedRecipe.recipes.stream().map(recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe)).collect(Collectors.toList()));
		list.addAll(VoidShapelessRecipe.recipes.stream().map(recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), recipe)).collect(Collectors.toList()));

		// These mappings let any recipe of these classes that is added to vanilla crafting be
		// wrapped the same way as the ones in list.
		registry.handleRecipes(LordShapedRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), (LordShapedRecipe) recipe), "minecraft.crafting");
		registry.handleRecipes(LordShapelessRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), (LordShapelessRecipe) recipe), "minecraft.crafting");
		registry.handleRecipes(VoidShapedRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), (VoidShapedRecipe) recipe), "minecraft.crafting");
		registry.handleRecipes(VoidShapelessRecipe.class, recipe -> new JEIArcaneRecipeWrapper(registry.getJeiHelpers(), (VoidShapelessRecipe) recipe), "minecraft.crafting");

		// The pre-built wrappers go only into the arcane category.
		registry.addRecipes(list, arcaneCategory);

		IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
		// Grid slots are 1–9. The inventory range starts at 10 and covers 36 slots (10–45) for the
		// basic table, or 63 slots (10–72) for the advanced and void tables.
		recipeTransferRegistry.addRecipeTransferHandler(ArcaneCraftingContainer.class, "minecraft.crafting", 1, 9, 10, 36);
		recipeTransferRegistry.addRecipeTransferHandler(ArcaneCraftingContainerAdv.class, "minecraft.crafting", 1, 9, 10, 63);
		recipeTransferRegistry.addRecipeTransferHandler(VoidCraftingContainer.class, "minecraft.crafting", 1, 9, 10, 63);
		// The same slot layouts are repeated for the arcane category, so transfer works from
		// either category.
		recipeTransferRegistry.addRecipeTransferHandler(ArcaneCraftingContainer.class, arcaneCategory, 1, 9, 10, 36);
		recipeTransferRegistry.addRecipeTransferHandler(ArcaneCraftingContainerAdv.class, arcaneCategory, 1, 9, 10, 63);
		recipeTransferRegistry.addRecipeTransferHandler(VoidCraftingContainer.class, arcaneCategory, 1, 9, 10, 63);

		//normal recipe category override
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), "minecraft.crafting");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_TABLE_ADV.getBlock()), "minecraft.crafting");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.VOID_TABLE.getBlock()), "minecraft.crafting");

		// Each table is a catalyst for both vanilla crafting and the arcane category, so both
		// recipe lists show it.
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), arcaneCategory);
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ARCANE_TABLE_ADV.getBlock()), arcaneCategory);
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.VOID_TABLE.getBlock()), arcaneCategory);

		// Forge, staff and rune recipes come already wrapped from their maker classes, and JEI
		// routes them to their categories.
		registry.addRecipes(JEIArcaneForgeMaker.getRecipes(registry.getJeiHelpers()));

		registry.addRecipes(JEIStaffMaker.getRecipes(registry.getJeiHelpers()));

		registry.addRecipes(JEIRuneMaker.getRecipes(registry.getJeiHelpers()));

		// Only the metadata-27 variant of TILE is hidden from the ingredient list.
		registry.getJeiHelpers().getIngredientBlacklist().addIngredientToBlacklist(new ItemStack(EItems.TILE.getItem(), 1, 27));
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry)
	{
		// Each category gets the shared GUI helper. JEI registers categories before register runs,
		// so the categories named there exist by then.
		registry.addRecipeCategories(new ArcaneCraftingProcHandler(registry.getJeiHelpers().getGuiHelper()));
		registry.addRecipeCategories(new ArcaneForgeProcHandler(registry.getJeiHelpers().getGuiHelper()));
		registry.addRecipeCategories(new StaffProcHandler(registry.getJeiHelpers().getGuiHelper()));
		registry.addRecipeCategories(new RuneHandler(registry.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
	{
		// Hiding needs the recipe registry, which is only reachable once the runtime is available.
		lst.forEach(jeiArcaneRecipeWrapper -> jeiRuntime.getRecipeRegistry().hideRecipe(jeiArcaneRecipeWrapper, "minecraft.crafting"));
	}
}
