/*
 * Tests elemental staffs on the Mage fixture. Each case holds a staff of a given metadata and uses
 * it, either in the air or on a block, then reads the mobs, blocks, player motion or position, and
 * that element's mana. Metadata packs the tiers: 3 is claw 2, 5 is rod 3 with claw 2, 6 is claw 3,
 * 9 is crystal 2, and 15 is claw 3 with crystal 2. Each cost is read off the mana balance asserted
 * after a use.
 */
package com.dorlaro.lordcraft.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Realms.TeleporterNull;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.spells.Mage;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Elemental staffs pay their element's mana and act by their tiers: metadata is rod - 1 + 3 × (claw
 * - 1) + 9 × (crystal - 1).
 */
public class StaffTest extends Mage {

	static void hold(EItems staff, int meta) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(staff.getItem(), 1, meta));
	}

	/**
	 * Returns the loader's result so the nexus case can assert FAIL.
	 */
	static EnumActionResult use(EItems staff, int meta) {
		hold(staff, meta);
		return loader.useItem(EnumHand.MAIN_HAND);
	}

	@Test
	public void aWaterStaffFreezesTheMobsAheadForItsMana() {
		learn(EResearch.WATER);
		mana(EElements.WATER, 2000);
		EntityZombie mob = zombie(0.5D, 5.5D);
		EntityZombie behind = zombie(0.5D, -5.5D);
		use(EItems.STAFF_WATER, 0);
		// Claw 1 gives the zombie ahead 400 ticks of frostbite and a second effect, leaves the one
		// behind untouched, and costs 1000.
		assertEquals(400, mob.func_193076_bZ().get(MainClass.frostbite).func_76459_b());
		assertTrue(mob.func_70644_a(Potion.func_188412_a(6)));
		assertFalse(behind.func_70644_a(MainClass.frostbite));
		assertEquals(1000, mana().getMana(EElements.WATER));
	}

	@Test
	public void eachElementActsByItsClawAndRodTiers() {
		learn(EResearch.AIR, EResearch.FIRE, EResearch.LIGHT);
		mana(EElements.AIR, 2000);
		mana(EElements.FIRE, 2000);
		mana(EElements.LIGHT, 2000);
		// Air, claw 2: a push of 7 away from the player (with the hit's knock-back); rod 3 costs 600.
		EntityZombie mob = zombie(0.5D, 5.5D);
		use(EItems.STAFF_AIR, 5);
		assertTrue(mob.motionZ > 7D && mob.motionZ < 8D);
		assertEquals(1400, mana().getMana(EElements.AIR));
		// Fire, claw 3: 16 seconds of fire.
		use(EItems.STAFF_FIRE, 6);
		assertTrue(mob.func_70027_ad());
		assertEquals(1000, mana().getMana(EElements.FIRE));
		// Metadata 3 is claw 2, and its effect on the zombie lasts 600; light's mana is not
		// checked here.
		use(EItems.STAFF_LIGHT, 3);
		assertEquals(600, mob.func_193076_bZ().get(Potion.func_188412_a(24)).func_76459_b());
	}

	@Test
	public void theSecondCrystalActsByTheSubResearch() {
		learn(EResearch.AIR, EResearch.SELF, EResearch.FIRE, EResearch.HELLFIRE, EResearch.DARK, EResearch.SHADOW);
		mana(EElements.AIR, 5000);
		mana(EElements.FIRE, 5000);
		mana(EElements.DARK, 5000);
		// Self: the caster is pushed along the look by claw / 2 for 1000 - 200 × rod.
		use(EItems.STAFF_AIR, 15);
		// Metadata 15 is rod 1, claw 3, crystal 2, giving a push of 3 / 2 = 1.5 along z and a cost
		// of 1000 - 200 = 800, so 5000 becomes 4200.
		assertEquals(1.5D, player.motionZ, 1e-6);
		assertEquals(4200, mana().getMana(EElements.AIR));
		EntityZombie mob = zombie(0.5D, 5.5D);
		// Metadata 9 is crystal 2 at rod 1 and claw 1; with HELLFIRE learned the zombie is set
		// alight and fire pays 2000.
		use(EItems.STAFF_FIRE, 9);
		assertTrue(mob.func_70027_ad());
		assertEquals(3000, mana().getMana(EElements.FIRE));
		// Shadow: onto the block looked at within 10 × claw, when two blocks of air are over it.
		lookDown();
		use(EItems.STAFF_DARK, 9);
		// The player ends on (0, 64, 5), above the block looked at, and dark pays 2000.
		assertEquals(new BlockPos(0, 64, 5), player.func_180425_c());
		assertEquals(3000, mana().getMana(EElements.DARK));
	}

	@Test
	public void theEarthStaffMinesOrGrowsTheBlockItIsUsedOn() {
		learn(EResearch.EARTH);
		mana(EElements.EARTH, 5000);
		BlockPos pos = new BlockPos(5, 63, 5);
		// The crystal ore next to the target is the block a claw 1 mine must leave standing.
		world.func_175656_a(pos.func_177974_f(), EBlocks.CRYSTAL_ORE.getBlock().func_176223_P());
		// Claw 1 mines a 3 by 3 at stone level, which leaves the crystal ore.
		hold(EItems.STAFF_EARTH, 0);
		loader.useItemOnBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(pos));
		// (4, 63, 6) is a corner of the 3 by 3 centred on (5, 63, 5).
		assertTrue(world.func_175623_d(new BlockPos(4, 63, 6)));
		assertFalse(world.func_175623_d(pos.func_177974_f()));
		assertEquals(4000, mana().getMana(EElements.EARTH));
		// Claw 2 mines at diamond level.
		hold(EItems.STAFF_EARTH, 3);
		loader.useItemOnBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(pos.func_177974_f()));

		learn(EResearch.METAL);
		BlockPos ore = new BlockPos(20, 60, 20);
		// One ore lies within reach of the use at (18, 61, 18) and one 6 further along; with METAL
		// only the first is removed, and the clicked block stays.
		world.func_175656_a(ore, Blocks.field_150366_p.func_176223_P());
		world.func_175656_a(ore.func_177965_g(6), Blocks.field_150366_p.func_176223_P());
		hold(EItems.STAFF_EARTH, 9);
		loader.useItemOnBlock(new BlockPos(18, 61, 18), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(world.func_175623_d(ore));
		assertFalse(world.func_175623_d(ore.func_177965_g(6)));
		assertFalse(world.func_175623_d(new BlockPos(18, 61, 18)));

		forget();
		learn(EResearch.EARTH, EResearch.PLANT);
		BlockPos grass = new BlockPos(-5, 63, -5);
		world.func_175656_a(grass, Blocks.field_150349_c.func_176223_P());
		// With PLANT, metadata 9 puts a plant above the grass, and earth pays 600, from 1000 to
		// 400.
		mana(EElements.EARTH, 1000);
		hold(EItems.STAFF_EARTH, 9);
		loader.useItemOnBlock(grass, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150329_H, world.func_180495_p(grass.func_177984_a()).func_177230_c());
		assertEquals(400, mana().getMana(EElements.EARTH));
	}

	@Test
	public void withoutResearchOrManaOrInTheNexusAStaffDoesNothing() {
		EntityZombie mob = zombie(0.5D, 5.5D);
		mana(EElements.FIRE, 2000);
		// Without FIRE research the use does nothing; later, 999 mana is one short of the 1000
		// cost, so again nothing burns.
		use(EItems.STAFF_FIRE, 0);
		learn(EResearch.FIRE);
		mana(EElements.FIRE, 999);
		use(EItems.STAFF_FIRE, 0);
		assertFalse(mob.func_70027_ad());
		assertEquals(999, mana().getMana(EElements.FIRE));
		mana(EElements.FIRE, 2000);
		// In the nexus the use returns FAIL and keeps all 2000; finally returns the player to
		// dimension 0 even if an assertion fails, so later tests start there.
		loader.server.func_184103_al().transferPlayerToDimension(player, DimensionNexus.DIM_ID, new TeleporterNull(loader.server.func_71218_a(DimensionNexus.DIM_ID)));
		try {
			assertEquals(EnumActionResult.FAIL, use(EItems.STAFF_FIRE, 0));
			assertEquals(2000, mana().getMana(EElements.FIRE));
		} finally {
			loader.server.func_184103_al().transferPlayerToDimension(player, 0, new TeleporterNull(loader.server.func_71218_a(0)));
		}
	}

	@Test
	public void aStaffHitDealsThreePlusTwiceItsClawTierAndSweeps() {
		EntityZombie mob = zombie(0.5D, 2D);
		EntityZombie beside = zombie(1.5D, 2D);
		// Metadata 6 is claw 3, so the hit deals 3 + 2 × 3 = 9 and takes the zombie from 20 to 11;
		// the one beside it loses 1 to the sweep.
		hold(EItems.STAFF_WATER, 6);
		loader.attackEntity(mob);
		assertEquals(11F, mob.func_110143_aJ());
		assertEquals(19F, beside.func_110143_aJ());
	}
}
