/*
 * Tests passive skills that depend on per-element lord levels, per-slot switches in the passive
 * storage and, for some, research. The helpers write those inputs directly for the server player.
 * lowLevels resets four element levels to 0 and research to BASICS before each test, so raised
 * levels don't leak into the next test. Effects are read where their hooks act: fire damage taken,
 * reach and attack damage attributes, mob state after a hit, dig speed, knock-back and block
 * drops. Any slot a test switches off is switched back on before it ends.
 */
package com.dorlaro.lordcraft.player;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Passive skills switched in the book and acting where their hooks run. */
public class PassiveSkillsTest extends LoadedMod {

	private static String id() {
		return player.func_110124_au().toString();
	}

	private static World world() {
		return player.field_70170_p;
	}

	private static void level(EElements e, int n) {
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(e, n);
	}

	private static void skill(EElements e, int slot, boolean on) {
		LordStorageAccessor.getPassive(world()).get(id()).setSkill(e, slot, on);
	}

	/**
	 * Takes the world so the same switch can be read from the server and the client storage.
	 */
	private static boolean skill(World w, EElements e, int slot) {
		return LordStorageAccessor.getPassive(w).get(id()).getSkill(e, slot);
	}

	private static void research(EResearch... held) {
		LordStorageAccessor.getResearch(world()).get(id()).setResearch(new ArrayList<EResearch>(Arrays.asList(held)));
	}

	// Takes a fire hit after the last hit's grace time; returns the health lost.
	private static float burn() {
		// Twenty ticks let the last hit's grace time pass, and resetting health to 20 makes the
		// result exactly 4 when hurt or 0 when immune.
		loader.tick(20);
		player.func_70606_j(20);
		player.func_70097_a(new DamageSource("inFire").setFireDamage(), 4);
		return 20 - player.func_110143_aJ();
	}

	private static EntityZombie zombie() {
		EntityZombie z = new EntityZombie(world());
		z.func_70107_b(1.5, 64, 0.5);
		world().func_72838_d(z);
		return z;
	}

	private static double reach() {
		return player.func_110140_aT().func_111151_a(EntityPlayer.REACH_DISTANCE).getAttributeValue();
	}

	private static double damage() {
		return player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).getAttributeValue();
	}

	@BeforeEach
	public void lowLevels() {
		// Only these four elements are reset, so levels of other elements keep whatever a test
		// set.
		for (EElements e : new EElements[] {EElements.WATER, EElements.EARTH, EElements.FIRE, EElements.AIR}) level(e, 0);
		research(EResearch.BASICS);
	}

	@Test
	public void aRightClickOnTheBookPageSwitchesTheSkillOnBothSides() throws Exception {
		level(EElements.FIRE, 1);
		// Fire level 1 already gives immunity with the slot in its default state, before the book
		// is opened.
		assertEquals(0, burn());
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		BookGuiContainer book = (BookGuiContainer) Minecraft.func_71410_x().currentScreen;
		// A left click at (40, 4) from the book's corner turns to the passive page.
		book.mouseClick(book.x + 40, book.y + 4, 0);
		assertEquals(BookGuiContainer.PASSIVE_PAGE, book.getPage());

		// Fire's first skill, flame immunity.
		book.mouseClick(book.x + 237, book.y + 80, 1);
		// The first right click turns the slot off on both sides and a 4-point burn lands; the
		// second turns it back on.
		assertFalse(skill(world(), EElements.FIRE, 1));
		assertFalse(skill(loader.clientWorld, EElements.FIRE, 1));
		assertEquals(4, burn());
		book.mouseClick(book.x + 237, book.y + 80, 1);
		assertTrue(skill(loader.clientWorld, EElements.FIRE, 1));
		assertEquals(0, burn());
		// A left click opens the skill's entry instead.
		book.mouseClick(book.x + 237, book.y + 80, 0);
		// A left click changes the page but leaves the slot on.
		assertEquals(BookGuiContainer.TEXT_PAGE, book.getPage());
		assertTrue(skill(world(), EElements.FIRE, 1));
	}

	@Test
	public void aTickSkillActsOnlyAtItsLevelWithItsSlotOn() {
		double base = reach();
		// Earth level 3 is one short; level 4 adds 3.5 reach, and turning slot 4 off removes it on
		// the next tick.
		level(EElements.EARTH, 3);
		loader.tick();
		assertEquals(base, reach());
		level(EElements.EARTH, 4);
		loader.tick();
		assertEquals(base + 3.5, reach());
		skill(EElements.EARTH, 4, false);
		loader.tick();
		assertEquals(base, reach());
		skill(EElements.EARTH, 4, true);

		// Air's melee bonus gives way to a held weapon's own attack damage.
		level(EElements.AIR, 2);
		// With air level 2 and an empty hand, attack damage reads 4. The earth sword's own 7.5
		// replaces it while held, and level 1 gives 1.
		loader.tick();
		assertEquals(4, damage());
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.SWORD_EARTH.getItem()));
		loader.tick();
		assertEquals(7.5, damage());
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		loader.tick();
		assertEquals(4, damage());
		level(EElements.AIR, 1);
		loader.tick();
		assertEquals(1, damage());
	}

	@Test
	public void aResearchSkillNeedsItsResearchAndReadsTheSecondTierSlot() {
		level(EElements.FIRE, 5);
		EntityZombie first = zombie();
		// At fire level 5 with only BASICS, the hit sets the mob alight.
		loader.attackEntity(first);
		// Without hellfire research the hit only sets the target alight (flaming strike).
		assertTrue(first.func_70027_ad());
		assertFalse(first.func_70644_a(MainClass.hellfire));

		research(EResearch.BASICS, EResearch.HELLFIRE);
		EntityZombie second = zombie();
		loader.attackEntity(second);
		assertTrue(second.func_70644_a(MainClass.hellfire));
		assertFalse(second.func_70027_ad());

		// Slot 25 is the second-tier slot the hellfire skill reads; with it off, the hit gives no
		// hellfire.
		skill(EElements.FIRE, 25, false);
		EntityZombie third = zombie();
		loader.attackEntity(third);
		assertFalse(third.func_70644_a(MainClass.hellfire));
		skill(EElements.FIRE, 25, true);
	}

	@Test
	public void breakSpeedKnockBackAndSmeltingFollowTheirElementLevels() {
		// With this world-info flag set, water level 1 makes dig speed 1.5 times the level 0
		// value; the flag is cleared after.
		world().func_72912_H().func_76084_b(true);
		BlockPos pos = new BlockPos(3, 63, 3);
		float dry = player.getDigSpeed(world().func_180495_p(pos), pos);
		assertTrue(dry > 0);
		level(EElements.WATER, 1);
		assertEquals(dry * 1.5f, player.getDigSpeed(world().func_180495_p(pos), pos), 1e-6);
		world().func_72912_H().func_76084_b(false);

		EntityZombie weak = zombie();
		loader.attackEntity(weak);
		// A level 0 hit already pushes the mob by more than 0.3 along x; air level 3 makes that
		// push 2.5 times as large.
		assertTrue(Math.abs(weak.motionX) > 0.3);
		level(EElements.AIR, 3);
		EntityZombie strong = zombie();
		loader.attackEntity(strong);
		assertEquals(Math.abs(weak.motionX) * 2.5, Math.abs(strong.motionX), 1e-6);

		world().func_175656_a(pos, Blocks.field_150366_p.func_176223_P());
		level(EElements.FIRE, 3);
		loader.breakBlock(pos);
		// Fire level 3 still drops the ore block itself; at level 4 the drop becomes
		// field_151042_j instead.
		assertSame(Item.func_150898_a(Blocks.field_150366_p), loader.lastDrops.get(0).func_77973_b());
		world().func_175656_a(pos, Blocks.field_150366_p.func_176223_P());
		level(EElements.FIRE, 4);
		loader.breakBlock(pos);
		assertSame(Items.field_151042_j, loader.lastDrops.get(0).func_77973_b());
	}
}
