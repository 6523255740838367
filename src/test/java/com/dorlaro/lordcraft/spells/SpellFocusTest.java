/*
 * Checks the spell focus end to end. A focus of an element is put in the main hand, turned to a
 * slot by sneaking and scrolling on the client, and used through the loader. Mob health, effects,
 * motion, blocks, chat and soul mana are then read back. cast and castOn first forget all research
 * and set level 6 and 1000 soul mana, so each mana assertion measures only the last cast, as 1000
 * minus its cost. The same slot gives a different spell depending on the tier-two research held,
 * which is why every cast names its research.
 */
package com.dorlaro.lordcraft.spells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Realms.TeleporterNull;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.SpellQuest;

import java.util.ArrayList;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

/**
 * A spell focus casts the selected spell of its element for a player with the research, level and
 * soul mana for it.
 */
public class SpellFocusTest extends Mage {

	// Research, level and a full soul pool.
	static void learn(EElements e, int level, int soul, EResearch... research) {
		learn(research);
		level(e, level);
		soul(soul);
	}

	// A new focus of the element in hand, turned to the slot by sneaking and scrolling.
	static void select(EElements e, int slot) {
		// The element travels as the stack's metadata, its ordinal.
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, e.ordinal()));
		loader.clientPlayer.setSneaking(true);
		for (int i = 0; i < slot; i++) {
			// Each -120 scroll advances one slot; select(WATER, 2) yields index 2 in the first
			// test. scroll must report each step as taken.
			assertTrue(loader.scroll(-120));
			loader.tick();
		}
		loader.clientPlayer.setSneaking(false);
	}

	// With only this research, at level 6 and 1000 soul mana, the focus of the element turned to
	// the slot is used in the air.
	static void cast(EElements e, int slot, EResearch... research) {
		forget();
		learn(e, 6, 1000, research);
		select(e, slot);
		loader.useItem(EnumHand.MAIN_HAND);
	}

	// The same, used on the top of the block at pos.
	static void castOn(BlockPos pos, EElements e, int slot, EResearch... research) {
		forget();
		learn(e, 6, 1000, research);
		select(e, slot);
		loader.useItemOnBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	static long count(Class<?> type) {
		// Dead-flagged entities are left out, so a projectile that has already ended is not
		// counted; the inherited world field decides which dimension is searched.
		return world.getEntities().stream().filter(e -> type.isInstance(e) && !e.field_70128_L).count();
	}

	@Test
	public void theSelectedSpellIsCastPaidFromTheSoulPoolAndCountedForTheQuest() {
		// Level 3 with 100 soul mana is just enough for the slot-2 water orb, whose cost of 60
		// leaves 40.
		learn(EElements.WATER, 3, 100, EResearch.WATER, EResearch.ICE);
		Quest quest = new SpellQuest(EElements.WATER, 3, 1, new ArrayList<Object>());
		player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).setQuest(EElements.WATER, quest);
		EntityZombie mob = zombie(0.5D, 5.5D);
		select(EElements.WATER, 2);
		assertEquals(2, SpellFocus.getSpellIndex(player.func_184614_ca()));
		lookDown();
		loader.useItem(EnumHand.MAIN_HAND);
		// Water orb: 10 damage around the aimed point, 60 mana.
		assertEquals(10F, mob.func_110143_aJ());
		assertEquals(40, mana().getMana());
		assertTrue(quest.stages.get(0).isComplete());
	}

	@Test
	public void nothingIsCastWithoutTheTierResearchTheLevelOrTheMana() {
		EntityZombie mob = zombie(0.5D, 5.5D);
		lookDown();
		// Three refusals are checked in turn, each leaving the pool where it was set. The first
		// has no tier research, the second has too little mana (50 against the orb's 60), and the
		// third is at level 0, where the focus offers no spells at all.
		learn(EElements.WATER, 3, 1000, EResearch.WATER);
		select(EElements.WATER, 2);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(1000, mana().getMana());
		learn(EElements.WATER, 3, 50, EResearch.ICE);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(50, mana().getMana());
		learn(EElements.WATER, 0, 1000);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(0, SpellFocus.getSpellCount(player.func_184614_ca()));
		assertEquals(1000, mana().getMana());
		assertEquals(20F, mob.func_110143_aJ());
	}

	@Test
	public void scrollingWrapsAndTierTwoResearchChoosesSlotsFourAndFive() {
		learn(EElements.WATER, 6, 1000, EResearch.WATER, EResearch.ICE);
		select(EElements.WATER, 0);
		loader.clientPlayer.setSneaking(true);
		// A single +120 scroll from slot 0 wraps back to 5, so the selection runs over the six
		// slots 0 to 5.
		loader.scroll(120);
		loader.tick();
		loader.clientPlayer.setSneaking(false);
		assertEquals(5, SpellFocus.getSpellIndex(player.func_184614_ca()));

		// Slot 4 is snowfall with ice research, boil (entry 6) without.
		EntityZombie mob = zombie(0.5D, 5.5D);
		lookDown();
		// Snowfall costs 100 (1000 to 900) against boil's 60. Both take 4 health, but only
		// snowfall chills and only boil burns.
		cast(EElements.WATER, 4, EResearch.WATER, EResearch.ICE);
		assertEquals(16F, mob.func_110143_aJ());
		assertTrue(mob.func_70644_a(MainClass.hypotherm));
		assertFalse(mob.func_70027_ad());
		assertEquals(900, mana().getMana());
		mob.func_70106_y();
		mob = zombie(0.5D, 5.5D);
		cast(EElements.WATER, 4, EResearch.WATER, EResearch.STEAM);
		assertEquals(16F, mob.func_110143_aJ());
		assertFalse(mob.func_70644_a(MainClass.hypotherm));
		assertTrue(mob.func_70027_ad());
		assertEquals(940, mana().getMana());
	}

	@Test
	public void aimedSpellsActOnTheMobsAroundThePointLookedAt() {
		lookDown();
		EntityZombie mob = zombie(0.5D, 5.5D);
		// Water slot 1 with ice research costs 30 and leaves two effects on the mob by the aimed
		// point.
		cast(EElements.WATER, 1, EResearch.WATER, EResearch.ICE);
		assertEquals(3, mob.func_193076_bZ().get(Potion.func_188412_a(2)).getAmplifier());
		assertTrue(mob.func_70644_a(Potion.func_188412_a(9)));
		assertEquals(970, mana().getMana());

		mob = zombie(0.5D, 5.5D);
		cast(EElements.WATER, 5, EResearch.WATER, EResearch.STEAM);
		assertEquals(14F, mob.func_110143_aJ());
		assertTrue(mob.func_70027_ad());

		mob = zombie(0.5D, 5.5D);
		EntityZombie far = zombie(0.5D, 12.5D);
		cast(EElements.AIR, 0, EResearch.AIR, EResearch.SELF);
		// Air slot 0 with self research lifts the mob by the aimed point to 1.5 upward motion. A
		// mob 7 blocks further along z stays still, and so does the caster.
		assertEquals(1.5D, mob.motionY);
		assertEquals(0D, far.motionY);
		assertEquals(0D, player.motionY);

		mob = zombie(0.5D, 5.5D);
		cast(EElements.AIR, 2, EResearch.AIR, EResearch.SELF);
		assertEquals(10F, mob.func_110143_aJ());

		mob = zombie(3.5D, 5.5D);
		// The mob at x 3.5 is flung along +x faster than 2. Air slot 4 with other research is a
		// push, while slot 4 with self research buffs the caster.
		cast(EElements.AIR, 4, EResearch.AIR, EResearch.OTHER);
		assertTrue(mob.motionX > 2D);

		mob = zombie(0.5D, 5.5D);
		cast(EElements.AIR, 5, EResearch.AIR, EResearch.OTHER);
		assertEquals(16F, mob.func_110143_aJ());
		assertEquals(7, mob.func_193076_bZ().get(Potion.func_188412_a(25)).getAmplifier());

		mob = zombie(0.5D, 5.5D);
		cast(EElements.FIRE, 2, EResearch.FIRE, EResearch.DRAGON);
		assertEquals(10F, mob.func_110143_aJ());
		// The pool is read after the last cast only, so 940 is the dragon spell's cost of 60.
		assertEquals(940, mana().getMana());
	}

	@Test
	public void selfSpellsHealBuffOrMoveTheCaster() {
		cast(EElements.WATER, 0, EResearch.WATER, EResearch.ICE);
		assertEquals(1, player.func_193076_bZ().get(MobEffects.field_76428_l).getAmplifier());
		assertEquals(980, mana().getMana());

		cast(EElements.AIR, 3, EResearch.AIR, EResearch.OTHER);
		assertEquals(410, player.func_193076_bZ().get(MainClass.flight).func_76459_b());

		cast(EElements.AIR, 4, EResearch.AIR, EResearch.SELF);
		assertEquals(3, player.func_193076_bZ().get(Potion.func_188412_a(1)).getAmplifier());
		assertEquals(3, player.func_193076_bZ().get(Potion.func_188412_a(8)).getAmplifier());
		assertEquals(1, player.func_193076_bZ().get(Potion.func_188412_a(3)).getAmplifier());

		// Leap pushes along the look scaled by 16.
		cast(EElements.AIR, 5, EResearch.AIR, EResearch.SELF);
		// The tolerance allows rounding in the look vector; 16 means the look points exactly along
		// +z.
		assertEquals(16D, player.motionZ, 1e-9);
		assertEquals(985, mana().getMana());

		player.func_193076_bZ().clear();
		cast(EElements.FIRE, 5, EResearch.FIRE, EResearch.DRAGON);
		// Dragon research's fire slot 5 gives the same 410-tick flight as air slot 3, and milk
		// leaves it in place. Effects are cleared first so the flight read back is the one this
		// cast applied.
		assertEquals(410, player.func_193076_bZ().get(MainClass.flight).func_76459_b());
		assertFalse(player.curePotionEffects(new ItemStack(Items.field_151117_aB)));
		assertEquals(920, mana().getMana());
	}

	@Test
	public void projectileSpellsLaunchTheirProjectiles() {
		// The shard flies on the world's ticks into a mob ahead.
		EntityZombie mob = zombie(0.5D, 6.5D);
		cast(EElements.WATER, 5, EResearch.WATER, EResearch.ICE);
		// loader.tick(5) steps the world, which carries the shard into the mob at z 6.5 for 8
		// damage.
		assertEquals(1, count(ShardProjectile.class));
		loader.tick(5);
		assertEquals(12F, mob.func_110143_aJ());
		mob.func_70106_y();
		cast(EElements.EARTH, 0, EResearch.EARTH, EResearch.PLANT);
		assertEquals(1, count(SmashProjectile.class));
		cast(EElements.EARTH, 1, EResearch.EARTH, EResearch.PLANT);
		// Counts are per class, so projectiles of other classes still alive from earlier casts do
		// not affect them.
		assertEquals(169, count(SpreadProjectile.class));
		cast(EElements.AIR, 1, EResearch.AIR, EResearch.SELF);
		assertEquals(13, count(AirSpreadProjectile.class));
		cast(EElements.FIRE, 1, EResearch.FIRE, EResearch.HELLFIRE);
		assertEquals(1, count(FireballProjectile.class));
		cast(EElements.FIRE, 4, EResearch.FIRE, EResearch.HELLFIRE);
		assertEquals(1, count(HellFireProjectile.class));
		cast(EElements.FIRE, 4, EResearch.FIRE, EResearch.DRAGON);
		assertEquals(1, count(DragonFireProjectile.class));
		// Only the last cast's cost, 50 for dragon fire, shows in the pool.
		assertEquals(950, mana().getMana());
	}

	@Test
	public void ringSpellsHitTheMobsAroundTheCaster() {
		EntityZombie near = zombie(12.5D, 0.5D);
		EntityZombie far = zombie(20.5D, 0.5D);
		// The ring reaches the mob at x 12.5 but not the one at x 20.5, and costs 80.
		cast(EElements.FIRE, 3, EResearch.FIRE, EResearch.HELLFIRE);
		assertEquals(10F, near.func_110143_aJ());
		assertFalse(near.func_70027_ad());
		assertEquals(20F, far.func_110143_aJ());
		assertEquals(920, mana().getMana());

		near = zombie(12.5D, 0.5D);
		cast(EElements.FIRE, 5, EResearch.FIRE, EResearch.HELLFIRE);
		// Fire slot 5 hits harder than slot 3, 16 against 10, and sets the mob burning.
		assertEquals(4F, near.func_110143_aJ());
		assertTrue(near.func_70027_ad());

		// Shock is cast on a block and lifts what stands within 8 of the caster.
		near = zombie(6.5D, 0.5D);
		castOn(new BlockPos(0, 63, 0), EElements.EARTH, 2, EResearch.EARTH, EResearch.METAL);
		assertEquals(15F, near.func_110143_aJ());
		assertEquals(0.75D, near.motionY);
		assertEquals(940, mana().getMana());
	}

	@Test
	public void blockSpellsChangeTheWorldWhereTheyAreCast() {
		// Break: a 7 by 7 square in the plane of the clicked face.
		castOn(new BlockPos(20, 63, 20), EElements.EARTH, 3, EResearch.EARTH, EResearch.PLANT);
		// The clicked block (20, 63, 20) is the centre, so the cleared square runs from 17 to 23
		// on x and z, which is 20 ± 3. x 24 lies outside it, and the layer below stays.
		assertTrue(world.func_175623_d(new BlockPos(17, 63, 17)));
		assertTrue(world.func_175623_d(new BlockPos(23, 63, 23)));
		assertFalse(world.func_175623_d(new BlockPos(24, 63, 23)));
		assertFalse(world.func_175623_d(new BlockPos(20, 62, 20)));
		assertEquals(910, mana().getMana());
		// Holding the alternate key it breaks the clicked block alone, for a ninth.
		ClientProxy.control.setKeyDown(true);
		// The single break costs 90 / 9 = 10 mana.
		castOn(new BlockPos(17, 62, 17), EElements.EARTH, 3, EResearch.EARTH, EResearch.PLANT);
		ClientProxy.control.setKeyDown(false);
		assertTrue(world.func_175623_d(new BlockPos(17, 62, 17)));
		assertFalse(world.func_175623_d(new BlockPos(18, 62, 17)));
		assertEquals(990, mana().getMana());

		BlockPos stone = new BlockPos(20, 62, 20);
		// Earth slot 4 with plant research replaces the stone it is cast on with another block in
		// place.
		castOn(stone, EElements.EARTH, 4, EResearch.EARTH, EResearch.PLANT);
		assertSame(Blocks.field_150417_aV, world.func_180495_p(stone).func_177230_c());

		world.func_175656_a(stone, Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(new BlockPos(23, 62, 23), Blocks.field_150349_c.func_176223_P());
		// Both prepared blocks grow a plant on top, including the one 3 blocks off on each axis,
		// for a cost of 40.
		castOn(stone, EElements.EARTH, 5, EResearch.EARTH, EResearch.PLANT);
		assertSame(Blocks.field_150329_H, world.func_180495_p(stone.func_177984_a()).func_177230_c());
		assertSame(Blocks.field_150329_H, world.func_180495_p(new BlockPos(23, 63, 23)).func_177230_c());
		assertEquals(960, mana().getMana());
		// With nothing to grow, bone meal costs nothing.
		castOn(new BlockPos(30, 63, 10), EElements.EARTH, 5, EResearch.EARTH, EResearch.PLANT);
		assertEquals(1000, mana().getMana());

		world.func_175656_a(new BlockPos(10, 40, 10), Blocks.field_150366_p.func_176223_P());
		world.func_175656_a(new BlockPos(11, 30, 9), Blocks.field_150352_o.func_176223_P());
		// The whole chat is passed as the failure message, so a mismatch shows what was actually
		// said.
		castOn(new BlockPos(10, 63, 10), EElements.EARTH, 4, EResearch.EARTH, EResearch.METAL);
		assertTrue(chat().contains("576 Blocks Divined!\nValuable Blocks Detected!\n1st: Gold\n2nd: Iron\n3rd: Stone"), chat());

		world.func_175656_a(new BlockPos(14, 50, 20), Blocks.field_150366_p.func_176223_P());
		// The block placed at (14, 50, 20) is removed while the one at (10, 40, 10) stays, for a
		// cost of 90.
		castOn(new BlockPos(10, 63, 10), EElements.EARTH, 5, EResearch.EARTH, EResearch.METAL);
		assertTrue(world.func_175623_d(new BlockPos(14, 50, 20)));
		assertFalse(world.func_175623_d(new BlockPos(10, 40, 10)));
		assertEquals(910, mana().getMana());

		lookDown();
		player.field_70177_z = 180;
		// Looking down with yaw 180 puts the aim 5 blocks toward -z, where the spell sets the
		// block at (0, 64, -5).
		cast(EElements.FIRE, 0, EResearch.FIRE, EResearch.DRAGON);
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 64, -5)).func_177230_c());
		assertSame(EItems.SPELL_FOCUS.getItem(), player.func_184614_ca().func_77973_b());

		// Rain is read first because the spell flips whatever the weather was; it costs 40.
		boolean rain = world.func_72896_J();
		cast(EElements.WATER, 3, EResearch.WATER, EResearch.ICE);
		assertEquals(!rain, world.func_72896_J());
		assertEquals(960, mana().getMana());
	}

	@Test
	public void spellsThatRefuseTheNexusSaySoAndCostNothing() {
		WorldServer nexus = loader.server.func_71218_a(DimensionNexus.DIM_ID);
		// world is repointed at the nexus so count searches there. The finally block returns the
		// player to dimension 0 even when an assertion fails.
		loader.server.func_184103_al().transferPlayerToDimension(player, DimensionNexus.DIM_ID, new TeleporterNull(nexus));
		world = nexus;
		try {
			// Stone is placed at (0, 63, 0) so the break spell has a block to refuse.
			nexus.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
			cast(EElements.WATER, 5, EResearch.WATER, EResearch.ICE);
			assertEquals(0, count(ShardProjectile.class));
			assertTrue(chat().contains("Unable to cast spell here"));
			castOn(new BlockPos(0, 63, 0), EElements.EARTH, 3, EResearch.EARTH, EResearch.PLANT);
			assertFalse(nexus.func_175623_d(new BlockPos(0, 63, 0)));
			// castOn resets the pool to 1000 before casting, so 1000 here shows that the refused
			// break cost nothing.
			assertEquals(1000, mana().getMana());
		} finally {
			loader.server.func_184103_al().transferPlayerToDimension(player, 0, new TeleporterNull(loader.server.func_71218_a(0)));
		}
	}
}
