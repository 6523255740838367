/*
 * Checks what the mod's JEI plugin registered with the host's PluginRegistry: the four categories
 * and how many recipes each shows, the catalysts, the transfer handler for the arcane crafting
 * container and the blacklisted tile. It also checks that the vanilla crafting category wrapped
 * the mod's recipes but hides them. The second test uses layout() to find one recipe per category
 * and slot() to check single slots. Together they pin down each category's slot order and the
 * metadata formulas for staffs and runestones.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainer;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.JEI.Crafting.JEIArcaneRecipeWrapper;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapelessRecipe;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mezz.jei.PluginRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

public class JeiPluginTest extends LoadedMod {
	/**
	 * These strings are the keys of jei.categories. shown(), catalysts and the transfer handler
	 * are all looked up by them.
	 */
	static final String ARCANE = "lordcraft.arcane_crafting", FORGE = "Arcane Forge", STAFF = "Staff Crafter", RUNE = "Runestone Crafter";

	@Test
	public void pluginRegistersItsCategoriesAndHidesTheModsRecipesFromVanillaCrafting() {
		PluginRegistry jei = loader.jei;
		assertTrue(jei.categories.keySet().containsAll(Arrays.asList(ARCANE, FORGE, STAFF, RUNE)));
		// The arcane category shows all four recipe lists together, so its expected count is their
		// sum.
		int lord = LordShapedRecipe.recipes.size() + LordShapelessRecipe.recipes.size() + VoidShapedRecipe.recipes.size() + VoidShapelessRecipe.recipes.size();
		assertEquals(lord, jei.shown(ARCANE).size());
		assertEquals(AlloyRecipe.recipes.size(), jei.shown(FORGE).size());
		// The staff category must show exactly 6 * 3 * 3 * 2 = 108 recipes.
		assertEquals(6 * 3 * 3 * 2, jei.shown(STAFF).size());
		assertFalse(jei.shown(RUNE).isEmpty());
		assertEquals(5, jei.catalysts.get(FORGE).size());
		Item voidTable = new ItemStack(EBlocks.VOID_TABLE.getBlock()).func_77973_b();
		assertTrue(jei.catalysts.get(ARCANE).stream().anyMatch(s -> s.func_77973_b() == voidTable));
		// The handler must pair the arcane container with the arcane category and report 36
		// inventory slots.
		assertTrue(jei.transferHandlers.stream().anyMatch(t -> t.containerClass == ArcaneCraftingContainer.class && t.category.equals(ARCANE) && t.inventorySlotCount == 36));
		// The vanilla category wrapped each of the mod's recipes, then hid them all.
		assertEquals(lord, jei.recipes.get(PluginRegistry.CRAFTING).stream().filter(r -> r instanceof JEIArcaneRecipeWrapper).count());
		assertTrue(jei.shown(PluginRegistry.CRAFTING).stream().noneMatch(r -> r instanceof JEIArcaneRecipeWrapper));
		assertFalse(jei.shown(PluginRegistry.CRAFTING).isEmpty());
		// Each blacklist entry is cast to ItemStack. The tile of metadata 27, which the inscriber
		// only offers with a crystal below it, must be among them.
		assertTrue(jei.blacklist.stream().anyMatch(o -> ((ItemStack) o).func_77973_b() == EItems.TILE.getItem() && ((ItemStack) o).func_77960_j() == 27));
	}

	/**
	 * Walks the shown recipes of a category and returns the slot map of the first recipe whose
	 * output matches item and metadata. Only the first stack in each slot is compared. The output
	 * is read at index inputs.size() - 1, so the inputs list counts the output as its last entry;
	 * for the 3x3 arcane grid that is index 9, where the water check below finds 4 crystals.
	 * Before returning, it checks the shapeless flag. It throws AssertionError when no recipe
	 * matches.
	 */
	static Map<Integer, List<ItemStack>> layout(String category, Item output, int meta, boolean shapeless) {
		PluginRegistry jei = loader.jei;
		for (Object r : jei.shown(category)) {
			PluginRegistry.Layout l = jei.layout(category, r);
			List<ItemStack> out = l.slots.get(l.inputs.size() - 1);
			if (out.get(0).func_77973_b() == output && out.get(0).func_77960_j() == meta) {
				assertEquals(shapeless, l.shapeless);
				return l.slots;
			}
		}
		throw new AssertionError("no recipe for " + output + "@" + meta);
	}

	/**
	 * Checks only the first stack of a slot's list, so a slot listing alternatives passes when its
	 * first one matches. The slot number goes into every failure message.
	 */
	static void slot(Map<Integer, List<ItemStack>> slots, int slot, Item item, int count, int meta) {
		ItemStack s = slots.get(slot).get(0);
		assertSame(item, s.func_77973_b(), "slot " + slot);
		assertEquals(count, s.func_190916_E(), "slot " + slot);
		assertEquals(meta, s.func_77960_j(), "slot " + slot);
	}

	@Test
	public void categoriesLayOutRecipesSlotBySlot() {
		// Arcane: the shaped helm row by row in the 3x3 grid; the shapeless water crystal marked so.
		Item ingot = EItems.INGOT_MAGIC.getItem();
		Map<Integer, List<ItemStack>> helm = layout(ARCANE, EItems.HELM_INFUSED_METAL.getItem(), 0, false);
		slot(helm, 0, ingot, 1, 0);
		slot(helm, 3, ingot, 1, 0);
		// An empty list is a blank cell inside the shaped pattern. Null means no slot was set at
		// that index: the helm's two rows cover only indices 0 to 5.
		assertTrue(helm.get(4).isEmpty());
		assertNull(helm.get(6));
		Map<Integer, List<ItemStack>> water = layout(ARCANE, EItems.CRYSTAL_WATER.getItem(), 0, true);
		slot(water, 9, EItems.CRYSTAL_WATER.getItem(), 4, 0);
		// For the shapeless recipe, nothing is placed at index 5.
		assertNull(water.get(5));
		// Forge: each input shown at the count the recipe takes.
		Map<Integer, List<ItemStack>> rod = layout(FORGE, EItems.ROD_3.getItem(), 0, false);
		slot(rod, 0, EItems.ROD_2.getItem(), 1, 0);
		slot(rod, 1, EItems.SHARD_MAGIC.getItem(), 2, 0);
		// Staff: rod index + claw index * 3 + crystal tier * 9; a tier 1 crystal takes 32 claws.
		Map<Integer, List<ItemStack>> staff = layout(STAFF, EItems.STAFF_FIRE.getItem(), 1 + 2 * 3 + 9, false);
		slot(staff, 0, EItems.CRYSTAL_FIRE.getItem(), 1, 1);
		slot(staff, 1, ingot, 32, 0);
		slot(staff, 2, EItems.ROD_2.getItem(), 1, 0);
		// Runestone: material * 100 + attribute * 10 + element.
		Map<Integer, List<ItemStack>> rune = layout(RUNE, EItems.RUNESTONE.getItem(), 100 + 20 + 3, false);
		slot(rune, 0, EItems.CRYSTAL_FIRE.getItem(), 1, 1);
		slot(rune, 1, EItems.RUNESTONE.getItem(), 1, 120);
	}
}
