/*
 * Tests, in the loaded world inherited from Mage, how the mod's elemental tools, multitool and
 * mage armour behave when held, worn, used or swung. Each test drives the shared loader through
 * setHeld, tick, attackEntity, breakBlock, useItem or useItemOnBlock, then checks the server
 * player, the world, the drops or the chat. Player and world are shared across tests, so several
 * tests empty the slots they fill before they end.
 */
package com.dorlaro.lordcraft.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.spells.Mage;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * The mod's tools act by the element in their name; mage armour makes spells cheaper.
 */
public class ToolTest extends Mage {

	/**
	 * Replaces the main-hand stack with a fresh single stack of the tool, so damage or
	 * enchantments from an earlier test do not carry over.
	 */
	static void hold(EItems item) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(item.getItem()));
	}

	@Test
	public void aFirePickaxeSetsMobsAlightAndSmeltsWhatItMines() {
		hold(EItems.PICK_FIRE);
		EntityZombie mob = zombie(0.5D, 2D);
		loader.attackEntity(mob);
		assertTrue(mob.func_70027_ad());
		// The block placed here yields exactly one drop when mined with the fire pickaxe, and that
		// drop is the item checked below. The same block mined with the water pickaxe in the next
		// test drops minecraft:iron_ore.
		BlockPos ore = new BlockPos(2, 63, 2);
		world.func_175656_a(ore, Blocks.field_150366_p.func_176223_P());
		assertTrue(loader.breakBlock(ore));
		assertEquals(1, loader.lastDrops.size());
		assertSame(Items.field_151042_j, loader.lastDrops.get(0).func_77973_b());
	}

	@Test
	public void everyFireToolBurnsButOnlyFireToolsSmelt() {
		for (EItems tool : new EItems[] { EItems.SWORD_FIRE, EItems.AXE_FIRE, EItems.SPADE_FIRE, EItems.HOE_FIRE }) {
			hold(tool);
			EntityZombie mob = zombie(0.5D, 2D);
			loader.attackEntity(mob);
			assertTrue(mob.func_70027_ad(), tool.name());
			// Removes each zombie so the next tool swings at a fresh mob that is not yet burning.
			mob.func_70106_y();
		}
		// The water pickaxe is the control: its hit must not set the zombie alight, and its ore
		// drop must stay unsmelted.
		hold(EItems.PICK_WATER);
		EntityZombie mob = zombie(0.5D, 2D);
		loader.attackEntity(mob);
		assertFalse(mob.func_70027_ad());
		BlockPos ore = new BlockPos(3, 63, 2);
		world.func_175656_a(ore, Blocks.field_150366_p.func_176223_P());
		loader.breakBlock(ore);
		assertEquals("minecraft:iron_ore", loader.lastDrops.get(0).func_77973_b().getRegistryName().toString());
	}

	@Test
	public void heldElementalToolsGiveTheirEffectsOnlyFromTheHand() {
		hold(EItems.PICK_AIR);
		loader.tick();
		// With the air pickaxe in the main hand, one tick must apply effect id 1 at amplifier 1
		// and also effect id 8.
		assertEquals(1, player.func_193076_bZ().get(Potion.func_188412_a(1)).getAmplifier());
		assertTrue(player.func_70644_a(Potion.func_188412_a(8)));
		hold(EItems.AXE_DARK);
		loader.tick();
		assertTrue(player.func_70644_a(Potion.func_188412_a(16)));
		// Effects are cleared before each later check, so an effect left over from an earlier tool
		// cannot satisfy it.
		player.func_193076_bZ().clear();
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// The off hand counts too: with the main hand empty, a water spade there gives effect id
		// 13.
		loader.setHeld(EnumHand.OFF_HAND, new ItemStack(EItems.SPADE_WATER.getItem()));
		loader.tick();
		assertTrue(player.func_70644_a(Potion.func_188412_a(13)));
		loader.setHeld(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		player.func_193076_bZ().clear();
		// Slot 5 is an inventory slot, not a hand, so a light sword carried there must give no
		// effect id 3. The slot is emptied afterwards.
		player.field_71071_by.func_70299_a(5, new ItemStack(EItems.SWORD_LIGHT.getItem()));
		loader.tick();
		assertFalse(player.func_70644_a(Potion.func_188412_a(3)));
		player.field_71071_by.func_70299_a(5, ItemStack.field_190927_a);
	}

	@Test
	public void earthToolsDivineAndLightToolsPlaceARunicLamp() {
		// The block placed at (6,62,7) lies within one block, on every axis, of the clicked
		// (6,63,6), and the chat names it gold. From (6,70,6) nothing valuable is in reach.
		world.func_175656_a(new BlockPos(6, 62, 7), Blocks.field_150352_o.func_176223_P());
		hold(EItems.PICK_EARTH);
		loader.useItemOnBlock(new BlockPos(6, 63, 6), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(chat().contains("27 Blocks Divined\nBlock of highest value: Gold"), chat());
		hold(EItems.HOE_EARTH);
		loader.useItemOnBlock(new BlockPos(6, 70, 6), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(chat().contains("27 Blocks Divined\nNo valuable blocks"), chat());

		hold(EItems.SWORD_LIGHT);
		// Clicking the up face of (6,63,6) with the light sword puts the runic lamp in the
		// neighbour on that face, (6,64,6).
		loader.useItemOnBlock(new BlockPos(6, 63, 6), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertSame(EBlocks.RUNIC_LAMP.getBlock(), world.func_180495_p(new BlockPos(6, 64, 6)).func_177230_c());
		hold(EItems.AXE_LIGHT);
		// The light axe on the west face of (6,63,7) must leave the neighbour (5,63,7) holding the
		// block checked below, not a lamp.
		loader.useItemOnBlock(new BlockPos(6, 63, 7), EnumFacing.WEST, EnumHand.MAIN_HAND);
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(5, 63, 7)).func_177230_c());
	}

	@Test
	public void theMultitoolCyclesSilkTouchFortuneAndNothing() {
		hold(EItems.VOID_MULTI);
		// Each use moves to the next mode: enchantment id 33, then id 35 at level 5, then no
		// enchantment. The metadata set to 7 here must stay 7 through the change.
		player.func_184614_ca().func_77964_b(7);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(33, player.func_184614_ca().func_77986_q().func_150305_b(0).func_74762_e("id"));
		assertEquals(7, player.func_184614_ca().func_77952_i());
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(35, player.func_184614_ca().func_77986_q().func_150305_b(0).func_74762_e("id"));
		assertEquals(5, player.func_184614_ca().func_77986_q().func_150305_b(0).func_74762_e("lvl"));
		loader.useItem(EnumHand.MAIN_HAND);
		assertFalse(player.func_184614_ca().func_77948_v());
	}

	@Test
	public void eachMagePieceOfTheElementLowersItsCostAndAFullSetMore() {
		// Costs are read from a pool of 5000. A staff cast with a fire hood costs 1000 (5000 to
		// 4000). With the water hood it costs 900 (4000 to 3100). With all four water pieces it
		// costs 500 (3100 to 2600).
		learn(EResearch.WATER);
		mana(EElements.WATER, 5000);
		EItems[] set = { EItems.MAGE_BOOTS_WATER, EItems.MAGE_LEGS_WATER, EItems.MAGE_ROBE_WATER, EItems.MAGE_HOOD_WATER };
		EntityEquipmentSlot[] slots = { EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD };
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(EItems.MAGE_HOOD_FIRE.getItem()));
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.STAFF_WATER.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(4000, mana().getMana(EElements.WATER));
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(EItems.MAGE_HOOD_WATER.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(3100, mana().getMana(EElements.WATER));
		for (int i = 0; i < 4; i++) {
			player.func_184201_a(slots[i], new ItemStack(set[i].getItem()));
		}
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(2600, mana().getMana(EElements.WATER));
		// Takes the armour off so later tests using the shared player start unarmoured.
		for (EntityEquipmentSlot slot : slots) {
			player.func_184201_a(slot, ItemStack.field_190927_a);
		}
	}

	/**
	 * Reads the player's current value for the attribute, including modifiers from worn and held
	 * items.
	 */
	static double value(IAttribute attribute) {
		return player.func_110140_aT().func_111151_a(attribute).getAttributeValue();
	}

	@Test
	public void wornArmourAndTheHeldSwordApplyTheirModifiersInPlay() {
		ItemArmor hood = (ItemArmor) EItems.MAGE_HOOD_WATER.getItem();
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(hood));
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		loader.tick();
		// The hood alone raises max health to 22, and the client player must show the same value.
		// Its armour attribute must equal the hood's own armour field.
		assertEquals(22F, player.func_110138_aP());
		assertEquals(22F, loader.clientPlayer.func_110138_aP());
		assertEquals(hood.field_77879_b, value(SharedMonsterAttributes.field_188791_g));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(EItems.MAGE_LEGS_WATER.getItem()));
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(EItems.MAGE_ROBE_WATER.getItem()));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(EItems.MAGE_BOOTS_WATER.getItem()));
		loader.tick();
		assertEquals(28F, player.func_110138_aP());
		double speed = value(SharedMonsterAttributes.field_111263_d);
		// Swapping to air boots alone and removing the other pieces drops max health from the full
		// set's 28 back to 20. It also adds exactly 0.005 to the speed read while the full set was
		// worn.
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(EItems.MAGE_BOOTS_AIR.getItem()));
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST }) {
			player.func_184201_a(slot, ItemStack.field_190927_a);
		}
		loader.tick();
		assertEquals(20F, player.func_110138_aP());
		assertEquals(speed + 0.005, value(SharedMonsterAttributes.field_111263_d), 1e-9);
		player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);

		double damage = value(SharedMonsterAttributes.field_111264_e);
		hold(EItems.SWORD_WATER);
		loader.tick();
		assertTrue(value(SharedMonsterAttributes.field_111264_e) > damage);
		// The same sword stack moves to slot 5 before the hand is emptied. This shows the damage
		// bonus goes away when the sword leaves the hand, even though the item is still carried.
		player.field_71071_by.func_70299_a(5, player.func_184614_ca());
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		loader.tick();
		assertEquals(damage, value(SharedMonsterAttributes.field_111264_e));
		player.field_71071_by.func_70299_a(5, ItemStack.field_190927_a);
	}
}
