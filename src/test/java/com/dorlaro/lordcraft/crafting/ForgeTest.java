/*
 * Drives the arcane, advanced and cyclic forges through their screens and checks how their work
 * finishes over ticks and how much water mana it spends. charge raises the player's water mana
 * through one shared mana battery. start lays in two inputs and presses start on the selector.
 * press clicks at a fixed offset in the open screen and returns the server's tile entity, and
 * water reads the player's current water mana. A start needs the forge research and enough mana,
 * and one craft in these tests costs the 1000 that charge(1) gives.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** Each test spends all the water mana it gives, so each starts with none. */
public class ForgeTest extends Station {
	/**
	 * Placed on the first charge and reused after that, since it is static and never reset.
	 */
	static BlockPos battery;

	/** Water siphons and crystals used on the mana battery: room for the mana, then the mana. */
	static void charge(int thousands) {
		if (battery == null)
			battery = place(EBlocks.MANA_BATTERY.getBlock(), -3, -3);
		player.func_71053_j();
		// Siphons come first to make room, then crystals to fill it, one use per thousand;
		// charge(1) leaves 1000 water, as the advanced forge test checks.
		for (Item item : new Item[] {EItems.WATER_SIPHON.getItem(), EItems.CRYSTAL_WATER.getItem()}) {
			loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(item, thousands));
			for (int i = 0; i < thousands; i++)
				loader.useItemOnBlock(battery, EnumFacing.UP, EnumHand.MAIN_HAND);
		}
		loader.setHeld(EnumHand.MAIN_HAND, E);
	}

	static int water() {
		return LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString()).getMana(EElements.WATER);
	}

	/** Opens the forge, lays in the inputs and presses start on the element selector. */
	static ForgeTE start(BlockPos at, ItemStack in0, ItemStack in1) throws Exception {
		open(at);
		put(in0, 0);
		put(in1, 1);
		return press(at);
	}

	static ForgeTE press(BlockPos at) throws Exception {
		LordGuiContainer screen = (LordGuiContainer) Minecraft.func_71410_x().currentScreen;
		// 150 across and 40 down from the screen's origin is where start is pressed; the tile
		// entity is then read from the server world.
		screen.mouseClick(screen.x + 150, screen.y + 40, 0);
		return (ForgeTE) player.field_70170_p.func_175625_s(at);
	}

	@Test
	public void startedAlloyAndSmeltingFinishOverTheForgesTicks() throws Exception {
		EResearch.addResearch(player, EResearch.FORGE);
		charge(1);
		BlockPos at = place(EBlocks.ARCANE_FORGE.getBlock(), 2, 0);
		// The start takes the 1000 water at once, before any tick.
		ForgeTE te = start(at, new ItemStack(EItems.SHARD_MAGIC.getItem()), new ItemStack(Items.field_151042_j));
		// Iron ore in slot 3 smelts into slot 4 by itself and needs 320 further ticks.
		put(new ItemStack(Blocks.field_150366_p), 3);
		assertTrue(te.running1);
		assertEquals(0, water());
		loader.tick(159);
		assertTrue(in(2).func_190926_b());
		loader.tick();
		assertSame(EItems.INGOT_MAGIC.getItem(), in(2).func_77973_b());
		assertTrue(in(0).func_190926_b() && in(1).func_190926_b());
		assertFalse(te.running1);
		loader.tick(320);
		assertSame(Items.field_151042_j, in(4).func_77973_b());
		assertTrue(in(3).func_190926_b());
	}

	@Test
	public void nothingStartsWithoutManaOrResearchAndAnAdvancedForgeTakesCountsFromSwappedInputs() throws Exception {
		EResearch.addResearch(player, EResearch.FORGE);
		EResearch.addResearch(player, EResearch.ULT_STAFF);
		Item shard = EItems.SHARD_MAGIC.getItem();
		BlockPos at = place(EBlocks.ARCANE_FORGE_ADV.getBlock(), 2, 2);
		// The rod recipe takes one rod and two shards; here the shards are in the first slot.
		ForgeTE te = start(at, new ItemStack(shard, 3), new ItemStack(EItems.ROD_2.getItem()));
		assertFalse(te.running1);
		charge(1);
		EResearch.removeResearch(player, EResearch.FORGE);
		open(at);
		press(at);
		assertFalse(te.running1);
		EResearch.addResearch(player, EResearch.FORGE);
		Item neutral = EItems.CRYSTAL_NEUTRAL.getItem();
		// A plain forge with neutral crystals in both slots has no recipe to start, and the 1000
		// water is left untouched.
		assertFalse(start(place(EBlocks.ARCANE_FORGE.getBlock(), 2, 4), new ItemStack(neutral, 2), new ItemStack(neutral, 2)).running1);
		assertEquals(1000, water());
		open(at);
		press(at);
		assertTrue(te.running1);
		loader.tick(80);
		assertSame(EItems.ROD_3.getItem(), in(2).func_77973_b());
		// Three shards less the two the recipe takes leaves one.
		assertEquals(1, in(0).func_190916_E());
		assertTrue(in(1).func_190926_b());
	}

	@Test
	public void cyclicForgeGoesOnWhileThePlayerHasTheMana() throws Exception {
		EResearch.addResearch(player, EResearch.FORGE);
		charge(2);
		// charge(2) gives 2000 water, enough for two crafts of 1000 each, so after 320 ticks there
		// are two ingots and the forge stops with a shard left: the mana is the limit.
		ForgeTE te = start(place(EBlocks.CYCLIC_FORGE.getBlock(), 4, 0), new ItemStack(EItems.SHARD_MAGIC.getItem(), 3), new ItemStack(Items.field_151042_j, 3));
		loader.tick(320);
		assertEquals(2, in(2).func_190916_E());
		assertEquals(0, water());
		assertFalse(te.running1);
		assertEquals(1, in(0).func_190916_E());
	}
}
