/*
 * Asks the vanilla CraftingManager which registered recipe fits a grid built by Grids.grid, and
 * yields that recipe's result item, or null when nothing fits. The first test checks that research
 * recipes fit the arcane and void grids but not the plain one, and that void recipes fit only the
 * void grid. The second checks shaped matching: patterns shifted within the grid or mirrored still
 * match, log metadata selects the rod, and ore names accept any matching item.
 */
package com.dorlaro.lordcraft.crafting;

import static com.dorlaro.lordcraft.crafting.Grids.ARCANE;
import static com.dorlaro.lordcraft.crafting.Grids.PLAIN;
import static com.dorlaro.lordcraft.crafting.Grids.VOID;
import static com.dorlaro.lordcraft.crafting.Grids.grid;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import org.junit.jupiter.api.Test;

/** Which registered recipe a grid finds, as the crafting tables ask the crafting manager. */
public class RecipeMatchingTest extends LoadedMod {
	/**
	 * This one empty stack fills every blank cell. Grid arguments fill cells row by row, so a call
	 * may stop before the ninth cell.
	 */
	static final ItemStack E = ItemStack.field_190927_a;

	static Item find(InventoryCrafting grid) {
		IRecipe r = CraftingManager.func_192413_b(grid, player.field_70170_p);
		// Returns null when no recipe fits; otherwise, the item of the stack the found recipe
		// builds from this same grid.
		return r == null ? null : r.func_77572_b(grid).func_77973_b();
	}

	static ItemStack s(Item item) {
		return new ItemStack(item);
	}

	@Test
	public void researchRecipesMatchOnlyInTheModsGridsAndVoidRecipesOnlyInTheVoidGrid() {
		ItemStack n = s(EItems.CRYSTAL_NEUTRAL.getItem()), bucket = s(Items.field_151131_as);
		Item water = EItems.CRYSTAL_WATER.getItem();
		assertSame(water, find(grid(ARCANE, n, bucket, n, E, n, E, n)));
		assertSame(water, find(grid(VOID, n, bucket, n, E, n, E, n)));
		assertNull(find(grid(PLAIN, n, bucket, n, E, n, E, n)));
		// An eighth neutral crystal at index 7 breaks the match, so an extra item in the grid is
		// not ignored.
		assertNull(find(grid(ARCANE, n, bucket, n, E, n, E, n, n)));
		ItemStack m = s(EItems.PURPLE_MATTER.getItem()), o = new ItemStack(Blocks.field_150343_Z);
		// The void axe, laid out mirrored.
		assertSame(EItems.VOID_AXE.getItem(), find(grid(VOID, E, m, m, E, o, m, E, o, E)));
		assertNull(find(grid(ARCANE, E, m, m, E, o, m, E, o, E)));
		assertNull(find(grid(PLAIN, E, m, m, E, o, m, E, o, E)));
	}

	@Test
	public void shapedRecipesMatchAnywhereMirroredByMetadataAndOreName() {
		ItemStack b = new ItemStack(EBlocks.LORD_STONE.getBlock());
		Item stairs = new ItemStack(EBlocks.LORD_STONE_STAIRS.getBlock()).func_77973_b();
		assertSame(stairs, find(grid(PLAIN, E, E, b, E, b, b, b, b, b)));
		// Leaving the bottom-right cell empty makes the stair shape incomplete, so nothing fits.
		assertNull(find(grid(PLAIN, E, E, b, E, b, b, b, b, E)));
		// The helm's two rows fit in the lower two rows too.
		ItemStack i = s(EItems.INGOT_MAGIC.getItem());
		assertSame(EItems.HELM_INFUSED_METAL.getItem(), find(grid(ARCANE, E, E, E, i, i, i, i, E, i)));
		// Two logs make a weak or an advanced rod by the logs' metadata.
		assertSame(EItems.ROD_1.getItem(), find(grid(ARCANE, E, E, new ItemStack(Blocks.field_150364_r, 1, 0), E, E, new ItemStack(Blocks.field_150364_r, 1, 0))));
		assertSame(EItems.ROD_2.getItem(), find(grid(ARCANE, new ItemStack(Blocks.field_150364_r, 1, 1), E, E, new ItemStack(Blocks.field_150364_r, 1, 1))));
		// Logs of mixed metadata match neither rod recipe.
		assertNull(find(grid(ARCANE, new ItemStack(Blocks.field_150364_r, 1, 0), E, E, new ItemStack(Blocks.field_150364_r, 1, 1))));
		// Ore names: any iron ingot, a log of any metadata.
		ItemStack fe = s(Items.field_151042_j), au = s(Items.field_151043_k), log = new ItemStack(Blocks.field_150363_s, 1, 1);
		Item altar = new ItemStack(EBlocks.TRANS_ALTAR.getBlock()).func_77973_b();
		assertSame(altar, find(grid(ARCANE, fe, au, fe, E, log, E, fe, log, fe)));
		// A second iron ingot where the gold one belongs fails, so the iron ore name does not
		// cover that cell.
		assertNull(find(grid(ARCANE, fe, fe, fe, E, log, E, fe, log, fe)));
	}
}
