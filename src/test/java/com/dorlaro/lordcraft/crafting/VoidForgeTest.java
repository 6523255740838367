/*
 * Places void forges, fills their slots with Station.put and advances the world with loader.tick.
 * The first test shows a magic shard and an iron ingot alloying after exactly 40 ticks, then the
 * block in slot 3 smelting into slot 4 within 80 more, driven by a void crystal's mana. The second
 * test shows that a forge with an empty crystal does nothing, and that one placed without FORGE
 * research only smelts.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

public class VoidForgeTest extends Station {

	/** A void crystal filled by a creative player: 40 mana a use. */
	static ItemStack crystal(int uses) {
		// Creative mode is on only for the uses, so the rest of the test runs as a survival
		// player.
		player.field_71075_bZ.field_75098_d = true;
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		// Four uses at 40 mana each give the 160 checked below.
		for (int i = 0; i < uses; i++)
			loader.useItem(EnumHand.MAIN_HAND);
		player.field_71075_bZ.field_75098_d = false;
		ItemStack crystal = player.func_184614_ca();
		loader.setHeld(EnumHand.MAIN_HAND, E);
		return crystal;
	}

	static void fill(BlockPos at, ItemStack crystal) {
		open(at);
		put(new ItemStack(EItems.SHARD_MAGIC.getItem()), 0);
		put(new ItemStack(Items.field_151042_j), 1);
		// Slots 0 and 1 take the alloy inputs and 2 holds the alloy output; slot 3 is the smelting
		// input, 4 its output and 5 the crystal.
		put(new ItemStack(Blocks.field_150366_p), 3);
		put(crystal, 5);
	}

	@Test
	public void voidCrystalManaDrivesAlloyAndSmeltingWithoutAStart() {
		EResearch.addResearch(player, EResearch.FORGE);
		ItemStack crystal = crystal(4);
		assertEquals(160, VoidCrystal.getMana(crystal));
		fill(place(EBlocks.VOID_FORGE.getBlock(), 2, 0), crystal);
		// After 39 ticks the output is still empty, and the single tick that follows produces the
		// ingot, so alloying takes exactly 40 ticks.
		loader.tick(39);
		assertTrue(in(2).func_190926_b());
		loader.tick();
		assertSame(EItems.INGOT_MAGIC.getItem(), in(2).func_77973_b());
		assertTrue(in(0).func_190926_b() && in(1).func_190926_b());
		loader.tick(80);
		assertSame(Items.field_151042_j, in(4).func_77973_b());
		// After both operations, the crystal in slot 5 still reads 160.
		assertEquals(160, VoidCrystal.getMana(in(5)));
	}

	@Test
	public void nothingRunsWithoutCrystalManaOrThePlacersResearch() {
		EResearch.removeResearch(player, EResearch.FORGE);
		// Both forges are placed after FORGE research is removed. The first gets a crystal with
		// mana, the second a new crystal never used.
		fill(place(EBlocks.VOID_FORGE.getBlock(), 2, 2), crystal(4));
		fill(place(EBlocks.VOID_FORGE.getBlock(), 2, 4), new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		loader.tick(120);
		// No mana: nothing at all; no research: smelting only.
		assertTrue(in(2).func_190926_b() && in(4).func_190926_b());
		open(new BlockPos(2, 64, 2));
		assertTrue(in(2).func_190926_b());
		assertSame(Items.field_151042_j, in(4).func_77973_b());
	}
}
