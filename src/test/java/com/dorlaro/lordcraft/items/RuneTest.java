/*
 * Tests runestones used while the player looks down at a mob or block in the Mage fixture's world.
 * use puts one runestone of the given metadata in the hand and uses it, so a single number picks
 * element, attribute and material together. For example, 3 is offensive fire of the base material,
 * 11 is utility water, 103 is a lordic fire rune and 203 a crystal one. Each test then checks the
 * world, the mob and that element's mana.
 */
package com.dorlaro.lordcraft.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.spells.Mage;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Runestones act where the player looks; metadata is element (water 1 … dark 6) + 10 × attribute
 * (offensive 0, utility 1) + 100 × material.
 */
public class RuneTest extends Mage {

	static void use(int meta) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.RUNESTONE.getItem(), 1, meta));
		loader.useItem(EnumHand.MAIN_HAND);
	}

	@Test
	public void anOffensiveFireRuneBurnsTheMobsWhereThePlayerLooks() {
		learn(EResearch.RUNESTONES, EResearch.FIRE);
		mana(EElements.FIRE, 2000);
		EntityZombie mob = zombie(0.5D, 5.5D);
		lookDown();
		// The base fire rune costs 1000, taking mana from 2000 to 1000, and leaves the zombie at
		// 12 health and burning.
		use(3);
		assertEquals(12F, mob.func_110143_aJ());
		assertTrue(mob.func_70027_ad());
		assertEquals(1000, mana().getMana(EElements.FIRE));
	}

	@Test
	public void utilityRunesPlaceLiquidBreakBuffOrSetTheTimeByElement() {
		learn(EResearch.RUNESTONES, EResearch.WATER, EResearch.EARTH, EResearch.FIRE);
		// Each of the six elements gets 5000. Each of the six utility uses below costs its element
		// 1000, which leaves 4000 in every pool.
		for (int i = 0; i < 6; i++) {
			mana(EElements.values()[i], 5000);
		}
		lookDown();
		// Utility water (11) and utility fire (13) each put a block at the looked-at spot, which
		// is reset between the two checks.
		use(11);
		assertSame(Blocks.field_150358_i, world.func_180495_p(new BlockPos(0, 64, 4)).func_177230_c());
		world.func_175656_a(new BlockPos(0, 64, 4), Blocks.field_150350_a.func_176223_P());
		use(13);
		assertSame(Blocks.field_150356_k, world.func_180495_p(new BlockPos(0, 64, 4)).func_177230_c());
		world.func_175656_a(new BlockPos(0, 64, 4), Blocks.field_150350_a.func_176223_P());
		use(12);
		// Utility earth (12) breaks the block looked at.
		assertTrue(world.func_175623_d(new BlockPos(0, 63, 5)));
		use(14);
		assertEquals(3, player.func_193076_bZ().get(Potion.func_188412_a(1)).getAmplifier());
		use(16);
		// Dark (16) sets the world time to 13800, and light (15) sets it back to 0.
		assertEquals(13800L, world.func_72912_H().getWorldTime());
		use(15);
		assertEquals(0L, world.func_72912_H().getWorldTime());
		for (int i = 0; i < 6; i++) {
			assertEquals(4000, mana().getMana(EElements.values()[i]));
		}
		// Water aimed at no block turns the rain.
		player.field_70125_A = loader.clientPlayer.field_70125_A = -90;
		boolean rain = world.func_72896_J();
		use(11);
		assertEquals(!rain, world.func_72896_J());
	}

	@Test
	public void aRuneNeedsRunestonesItsElementsResearchManaAndAHit() {
		EntityZombie mob = zombie(0.5D, 5.5D);
		lookDown();
		learn(EResearch.FIRE);
		mana(EElements.FIRE, 2000);
		use(3);
		forget();
		learn(EResearch.RUNESTONES);
		// After forget only RUNESTONES is known and FIRE is gone, so neither use burns anything
		// and the 2000 stays.
		use(3);
		assertFalse(mob.func_70027_ad());
		assertEquals(2000, mana().getMana(EElements.FIRE));
		// A crystal rune costs 100 less, but not less than 900.
		learn(EResearch.FIRE);
		mana(EElements.FIRE, 899);
		// A crystal fire rune would cost 1000 - 100 = 900, one more than the 899 held, so nothing
		// happens.
		use(203);
		assertFalse(mob.func_70027_ad());
		player.field_70125_A = loader.clientPlayer.field_70125_A = -90;
		mana(EElements.FIRE, 2000);
		// Looking straight up hits no mob, so the base rune takes no mana.
		use(3);
		assertEquals(2000, mana().getMana(EElements.FIRE));
		// A lordic rune costs 50 less.
		lookDown();
		use(103);
		assertTrue(mob.func_70027_ad());
		// A lordic rune costs 1000 - 50 = 950, so 2000 leaves 1050.
		assertEquals(1050, mana().getMana(EElements.FIRE));
	}
}
