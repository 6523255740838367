/*
 * Exercises mana items against the player's elemental and soul mana pools from the Mage fixture.
 * charge places a fresh battery at one fixed spot, uses the stack on it and returns what the hand
 * then holds, so a test can see how many items were taken. Pools are seeded with mana, setMaxMana
 * or soul. The battery and the void eye report through chat, and the tests match that chat line by
 * line.
 */
package com.dorlaro.lordcraft.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.spells.Mage;

import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * The mana battery, void crystal, void eye and soul crystal.
 */
public class ManaItemTest extends Mage {
	static final BlockPos BATTERY = new BlockPos(2, 64, 2);

	// Uses a stack of the item on the battery and returns what is left of it.
	static ItemStack charge(EItems item, int meta, int count) {
		world.func_175656_a(BATTERY, EBlocks.MANA_BATTERY.getBlock().func_176223_P());
		ItemStack stack = new ItemStack(item.getItem(), count, meta);
		loader.setHeld(EnumHand.MAIN_HAND, stack);
		loader.useItemOnBlock(BATTERY, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Reads the hand back from the player rather than returning the local stack, since the use
		// can change what the hand holds.
		return player.func_184614_ca();
	}

	@Test
	public void aSiphonRaisesTheMaximumAndACrystalTheManaOnTheBattery() {
		// The single siphon is used up and sets water's maximum to 1000.
		assertTrue(charge(EItems.WATER_SIPHON, 0, 1).func_190926_b());
		assertEquals(1000, mana().getMaxMana(EElements.WATER));
		// Of two crystals only one is taken, and it brings water to 1000 of 1000, so a charge
		// consumes one item per use.
		assertEquals(1, charge(EItems.CRYSTAL_WATER, 0, 2).func_190916_E());
		assertEquals(1000, mana().getMana(EElements.WATER));
		assertTrue(chat().contains("Water Mana: 1000 / 1000"), chat());
		// A full pool takes no crystal.
		assertEquals(2, charge(EItems.CRYSTAL_WATER, 0, 2).func_190916_E());
	}

	@Test
	public void crystalsGiveByKindAndTheBatteryTellsWhatIsMissing() {
		for (int i = 0; i < 4; i++) {
			// The first four elements get a maximum of 20000, so no crystal below is capped.
			mana().setMaxMana(EElements.values()[i], 20000);
		}
		// The nature crystal with metadata 1 gives 5000 to each of those four pools.
		charge(EItems.CRYSTAL_NATURE, 1, 1);
		for (int i = 0; i < 4; i++) {
			assertEquals(5000, mana().getMana(EElements.values()[i]));
		}
		// A neutral crystal is refused, and the count stays at 1.
		assertEquals(1, charge(EItems.CRYSTAL_NEUTRAL, 0, 1).func_190916_E());
		learn(EResearch.LIGHT);
		// An earth crystal adds 1000 to the 5000, giving 6000; with LIGHT learned, the battery
		// also reports that light needs a siphon.
		charge(EItems.CRYSTAL_EARTH, 0, 1);
		assertEquals(6000, mana().getMana(EElements.EARTH));
		assertTrue(chat().contains("Earth Mana: 6000 / 20000\nFire Mana: 5000 / 20000\nAir Mana: 5000 / 20000\nLight Siphon Required"), chat());
	}

	@Test
	public void theVoidCrystalStoresAndGivesBackMaximumSoulMana() {
		// From a soul pool of 100 the crystal stores 40 of the maximum: the maximum drops to 60,
		// current mana to 0, and the crystal holds 40.
		soul(100);
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(60, mana().getMaxMana());
		assertEquals(0, mana().getMana());
		assertEquals(40, VoidCrystal.getMana(player.func_184614_ca()));
		// Sneaking reverses the flow: the stored 40 goes back, the maximum returns to 100 and the
		// crystal reads 0. A second sneaking use finds it empty.
		player.setSneaking(true);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(100, mana().getMaxMana());
		assertEquals(0, VoidCrystal.getMana(player.func_184614_ca()));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(100, mana().getMaxMana());
		assertTrue(chat().contains("The void crystal is empty"));
		player.setSneaking(false);
		// With a pool of 30 the store is refused: the maximum stays at 30 and the chat reports
		// Insufficient Mana.
		soul(30);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(30, mana().getMaxMana());
		assertEquals(0, mana().getMana());
		assertTrue(chat().contains("Insufficient Mana"));
	}

	@Test
	public void theVoidEyeTellsTheManaOfEachElementWithAPoolOrResearch() {
		// Fire has a pool of 300 and dark only its research, so both are listed; water has neither
		// and does not appear.
		mana(EElements.FIRE, 300);
		learn(EResearch.DARK);
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.VOID_EYE.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		assertTrue(chat().contains("Fire Mana: 300 / 300\nDark Siphon Required"), chat());
		assertFalse(chat().contains("Water"));
	}

	@Test
	public void aSoulCrystalTakesTheSoulOfEachListedFireMobOnce() {
		ItemStack crystal = new ItemStack(EItems.SOUL_CRYSTAL.getItem());
		// The crystal is prepared with initStack before use; killing a blaze then sets lord:done3
		// in its tag.
		SoulCrystal.initStack(crystal, 0);
		loader.setHeld(EnumHand.MAIN_HAND, crystal);
		EntityBlaze blaze = new EntityBlaze(world);
		blaze.func_70107_b(0.5D, 64, 2D);
		world.func_72838_d(blaze);
		loader.attackEntity(blaze);
		assertTrue(blaze.field_70128_L);
		assertTrue(player.func_184614_ca().func_77978_p().func_74767_n("lord:done3"));
		EntityBlaze second = new EntityBlaze(world);
		second.func_70107_b(0.5D, 64, 2D);
		world.func_72838_d(second);
		loader.attackEntity(second);
		// The second blaze survives because that soul is already taken, a zombie is not on the
		// list, and the crystal is not glowing afterwards.
		assertFalse(second.field_70128_L);
		EntityZombie mob = zombie(0.5D, 2D);
		loader.attackEntity(mob);
		assertFalse(mob.field_70128_L);
		assertFalse(SoulCrystal.hasGlow(player.func_184614_ca()));
	}
}
