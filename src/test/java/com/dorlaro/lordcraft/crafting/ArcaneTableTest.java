/*
 * Crafts through the arcane, advanced and void tables with the station helpers, which place a
 * table, open it, fill slots and read them back. Slot 0 is the output and slots 1 to 9 are the
 * grid, filled row by row. Each test checks that an output shows only once the matching research
 * is added and the table is opened again. It then takes the output with a pickup or a shift click
 * and checks what is left. Recipes come from the registry and, in the last test, from JSON built
 * by recipeFile.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

public class ArcaneTableTest extends Station {

	@Test
	public void outputShowsWithTheResearchAndTakingItUsesOneOfEachLeavingTheBucket() {
		BlockPos at = place(EBlocks.ARCANE_TABLE.getBlock(), 2, 0);
		open(at);
		put(new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 8), 1, 2, 4, 5);
		put(new ItemStack(Items.field_151131_as), 3);
		assertTrue(in(0).func_190926_b());
		EResearch.addResearch(player, EResearch.WATER);
		// Reopened after the research is added, so the output is shown with it.
		open(at);
		assertSame(EItems.CRYSTAL_WATER.getItem(), in(0).func_77973_b());
		assertEquals(4, in(0).func_190916_E());
		loader.clickSlot(0, 0, ClickType.PICKUP);
		assertEquals(4, player.field_71071_by.getItemStack().func_190916_E());
		assertEquals(1, in(1).func_190916_E());
		assertEquals(1, in(5).func_190916_E());
		assertSame(Item.func_111206_d("minecraft:bucket"), in(3).func_77973_b());
		assertTrue(in(0).func_190926_b());
	}

	@Test
	public void shiftClickCraftsAsManyAsTheGridAllows() {
		EResearch.addResearch(player, EResearch.STAFF);
		open(place(EBlocks.ARCANE_TABLE.getBlock(), 2, 2));
		// Four logs in slot 2 and three in slot 5: the smaller stack limits the shift click to
		// three rods, leaving 1 in slot 2 and none in slot 5.
		put(new ItemStack(Blocks.field_150364_r, 4, 0), 2);
		put(new ItemStack(Blocks.field_150364_r, 3, 0), 5);
		loader.clickSlot(0, 0, ClickType.QUICK_MOVE);
		// Counted over the whole main inventory, since the rods may land in several stacks.
		assertEquals(3, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == EItems.ROD_1.getItem()).mapToInt(ItemStack::func_190916_E).sum());
		assertEquals(1, in(2).func_190916_E());
		assertTrue(in(5).func_190926_b());
		assertTrue(in(0).func_190926_b());
	}

	@Test
	public void voidRecipesCraftOnlyInTheVoidTableAndTheBigTablesKeepTheirStorage() {
		EResearch.addResearch(player, EResearch.VOID_MATTER);
		Item axe = EItems.VOID_AXE.getItem();
		for (EBlocks table : new EBlocks[] {EBlocks.ARCANE_TABLE_ADV, EBlocks.VOID_TABLE}) {
			// Each table gets its own spot: x 4 for the advanced table and -2 for the void table.
			BlockPos at = place(table.getBlock(), table == EBlocks.VOID_TABLE ? -2 : 4, 0);
			open(at);
			put(new ItemStack(EItems.PURPLE_MATTER.getItem(), 3), 2, 3, 6);
			put(new ItemStack(Blocks.field_150343_Z, 2), 5, 8);
			// The same grid yields the void axe in the void table only.
			assertEquals(table == EBlocks.VOID_TABLE, in(0).func_77973_b() == axe, table.name());
			// Slot 10 lies past the output and the nine grid slots, so it is the table's storage;
			// reopening checks that the five ingots stayed.
			put(new ItemStack(Items.field_151042_j, 5), 10);
			open(at);
			assertEquals(5, in(10).func_190916_E(), table.name());
		}
	}

	@Test
	public void vanillaOreNamesCraftToolsAndSiphonsAndTheLavaBucketIsLeft() {
		BlockPos at = place(EBlocks.ARCANE_TABLE.getBlock(), 6, 0);
		open(at);
		// Three water crystals across the top and sticks down the middle make the water pickaxe
		// once its tools research is added.
		put(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 3), 1, 2, 3);
		put(new ItemStack(Items.field_151055_y, 2), 5, 8);
		assertTrue(in(0).func_190926_b());
		EResearch.addResearch(player, EResearch.WATER_TOOLS);
		open(at);
		assertSame(EItems.PICK_WATER.getItem(), in(0).func_77973_b());
		loader.clickSlot(0, 0, ClickType.PICKUP);

		open(at = place(EBlocks.ARCANE_TABLE.getBlock(), 6, 2));
		// Iron in the corners, the metadata-5 block on the edges and an earth crystal in the
		// centre make the earth siphon.
		put(new ItemStack(Items.field_151042_j, 4), 1, 3, 7, 9);
		put(new ItemStack(Blocks.field_150399_cn, 4, 5), 2, 4, 6, 8);
		put(new ItemStack(EItems.CRYSTAL_EARTH.getItem()), 5);
		assertTrue(in(0).func_190926_b());
		EResearch.addResearch(player, EResearch.EARTH);
		open(at);
		loader.clickSlot(0, 0, ClickType.PICKUP);
		assertSame(EItems.EARTH_SIPHON.getItem(), player.field_71071_by.getItemStack().func_77973_b());
		BlockPos battery = place(EBlocks.MANA_BATTERY.getBlock(), 6, 4);
		player.func_71053_j();
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.EARTH_SIPHON.getItem()));
		loader.useItemOnBlock(battery, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Used once on a mana battery, the siphon raises the player's maximum earth mana to 1000.
		assertEquals(1000, LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString()).getMaxMana(EElements.EARTH));

		EResearch.addResearch(player, EResearch.FIRE);
		open(place(EBlocks.ARCANE_TABLE.getBlock(), 6, 6));
		put(new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 4), 1, 2, 4, 5);
		// The fire recipe takes a lava bucket and leaves the empty bucket in its slot after the
		// take.
		put(new ItemStack(Items.field_151129_at), 3);
		loader.clickSlot(0, 0, ClickType.PICKUP);
		assertSame(Items.field_151133_ar, in(3).func_77973_b());
	}

	@Test
	public void recipeFilesOfTheModsFactoryTypesCraftInTheirTableOnceResearched() {
		JsonContext context = new JsonContext("lordcraft");
		// An unregistered type is rejected with JsonSyntaxException while parsing.
		assertThrows(JsonSyntaxException.class, () -> CraftingHelper.getRecipe(recipeFile("lordcraft:no_such_type", EResearch.FIRE, Items.field_151156_bN), context));
		for (EBlocks table : new EBlocks[] {EBlocks.ARCANE_TABLE, EBlocks.VOID_TABLE}) {
			boolean arcane = table == EBlocks.ARCANE_TABLE;
			String type = arcane ? "lord_shapeless" : "void_shapeless";
			EResearch research = arcane ? EResearch.AIR : EResearch.SHADOW;
			// A second ingredient of its own: the arcane recipe crafts in the void table too.
			Item other = arcane ? Items.field_151156_bN : Items.field_151073_bk;
			IRecipe recipe = CraftingHelper.getRecipe(recipeFile("lordcraft:" + type, research, other), context);
			// Each loop round registers its own recipe, so the name differs by type.
			ForgeRegistries.RECIPES.register(recipe.setRegistryName(new ResourceLocation("lordcraft", type + "_file")));
			BlockPos at = place(table.getBlock(), arcane ? 2 : -2, -2);
			open(at);
			put(new ItemStack(Items.field_151008_G), 4);
			put(new ItemStack(other), 5);
			assertTrue(in(0).func_190926_b(), type);
			EResearch.addResearch(player, research);
			open(at);
			assertSame(Items.field_151045_i, in(0).func_77973_b(), type);
		}
	}

	static JsonObject recipeFile(String type, EResearch research, Item other) {
		// The research is written as its enum ordinal, so reordering EResearch changes what the
		// file asks for. The ingredients are always a feather plus the given item, and the result
		// is always a diamond, such as type lordcraft:lord_shapeless with the AIR ordinal.
		return new JsonParser().parse("{\"type\": \"" + type + "\", \"research\": " + research.ordinal() + ", "
				+ "\"ingredients\": [{\"item\": \"minecraft:feather\"}, {\"item\": \"" + other.getRegistryName() + "\"}], \"result\": {\"item\": \"minecraft:diamond\"}}").getAsJsonObject();
	}
}
