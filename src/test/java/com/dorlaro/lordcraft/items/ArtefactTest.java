/*
 * Drives loot caches and elemental artefacts through the shared Mage fixture. Each test puts a
 * stack in the main hand, uses it through the loader, then reads the world's item entities, the
 * player's active effects or the chat. drops gathers live item entities, same compares two stacks,
 * and hold puts one artefact of the given metadata in the hand. Research is added step by step
 * with learn, so each assertion sees the state just before and just after a requirement is met.
 */
package com.dorlaro.lordcraft.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.spells.Mage;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Loot caches and the elemental artefacts (metadata: water 0, earth 1, fire 2, air 3, light 4,
 * dark 5).
 */
public class ArtefactTest extends Mage {

	/**
	 * Entities with field_70128_L set are left out, so a drop removed with func_70106_y stops
	 * counting in later calls.
	 */
	static List<EntityItem> drops() {
		return world.getEntities().stream().filter(e -> e instanceof EntityItem && !e.field_70128_L).map(e -> (EntityItem) e).collect(Collectors.toList());
	}

	/**
	 * Compares only item, metadata and count, not the tag, so a copied stack still matches its
	 * pool entry.
	 */
	static boolean same(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && a.func_190916_E() == b.func_190916_E();
	}

	static void hold(int meta) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.UTIL.getItem(), 1, meta));
	}

	@Test
	public void aLootCacheGivesOneStackOfItsPoolAndIsUsedUp() {
		// Metadata 1 draws from lootCacheUncommon; using one cache from a stack of two leaves a
		// count of 1.
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.LOOT_CACHE.getItem(), 2, 1));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(1, drops().size());
		ItemStack dropped = drops().get(0).getItem();
		assertTrue(MainClass.lootCacheUncommon.stream().anyMatch(s -> same(s, dropped)));
		// Picking the drop up (which the host leaves to the run) empties its stack; the pool
		// keeps its own.
		player.field_71071_by.func_70299_a(9, dropped.func_77946_l());
		// If the pool handed out its own stack, setting this count to 0 would leave an empty entry
		// in lootCacheUncommon.
		dropped.func_190920_e(0);
		// Removing the first drop leaves the rare cache's drop as the only one, at index 0 of
		// drops().
		drops().get(0).func_70106_y();
		assertTrue(MainClass.lootCacheUncommon.stream().noneMatch(ItemStack::func_190926_b));

		// Metadata 2 draws from lootCacheRare; a single cache is used up, which empties the hand.
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 2));
		loader.useItem(EnumHand.MAIN_HAND);
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(MainClass.lootCacheRare.stream().anyMatch(s -> same(s, drops().get(0).getItem())));
	}

	@Test
	public void heldArtefactsGiveTheirEffectsWithTheResearch() {
		// With fire (metadata 2) and only FIRE research nothing is applied; ARTEFACT research is
		// needed as well.
		hold(2);
		learn(EResearch.FIRE);
		loader.tick();
		assertFalse(player.func_70644_a(Potion.func_188412_a(12)));
		learn(EResearch.ARTEFACT);
		loader.tick();
		// Once ARTEFACT is learned, both of fire's effects appear on the next tick, with
		// amplifiers 3 and 1.
		assertEquals(3, player.func_193076_bZ().get(Potion.func_188412_a(12)).getAmplifier());
		assertEquals(1, player.func_193076_bZ().get(Potion.func_188412_a(5)).getAmplifier());
		hold(4);
		loader.tick();
		assertFalse(player.func_70644_a(Potion.func_188412_a(22)));
		learn(EResearch.LIGHT, EResearch.WATER, EResearch.AIR);
		loader.tick();
		assertEquals(320, player.func_193076_bZ().get(Potion.func_188412_a(22)).func_76459_b());
		// Five ticks take the duration from 320 to 315, which shows it counts down and is not set
		// back to 320.
		loader.tick(5);
		// Absorption is not renewed while it lasts.
		assertEquals(315, player.func_193076_bZ().get(Potion.func_188412_a(22)).func_76459_b());
		// Water (0) and air (3) are only checked for presence, using research already learned in
		// this test.
		hold(0);
		loader.tick();
		assertTrue(player.func_70644_a(Potion.func_188412_a(13)));
		hold(3);
		loader.tick();
		assertTrue(player.func_70644_a(Potion.func_188412_a(8)));
	}

	@Test
	public void artefactsUsedOnABlockDivineLightOrKindle() {
		learn(EResearch.ARTEFACT, EResearch.EARTH, EResearch.LIGHT);
		// The single block placed far below the clicked spot is the one the divination reports
		// first, ahead of stone.
		world.func_175656_a(new BlockPos(8, 40, 8), Blocks.field_150369_x.func_176223_P());
		hold(1);
		loader.useItemOnBlock(new BlockPos(8, 63, 8), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(chat().contains("288 Blocks Divined!\nValuable Blocks Detected!\n1st: Lapis\n2nd: Stone"), chat());
		hold(4);
		loader.useItemOnBlock(new BlockPos(8, 63, 8), EnumFacing.UP, EnumHand.MAIN_HAND);
		// Light (metadata 4) used on the top face places a runic lamp in the block above.
		assertSame(EBlocks.RUNIC_LAMP.getBlock(), world.func_180495_p(new BlockPos(8, 64, 8)).func_177230_c());
		// Fire needs its element's research.
		hold(2);
		loader.useItemOnBlock(new BlockPos(9, 63, 8), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(new BlockPos(9, 64, 8)));
		learn(EResearch.FIRE);
		loader.useItemOnBlock(new BlockPos(9, 63, 8), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(9, 64, 8)).func_177230_c());
	}
}
