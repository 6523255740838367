/*
 * Drives the staff and rune crafters the way their buttons would. Station.put fills the input
 * slots, then staff() or rune() sends an action with the client player's UUID, and the test reads
 * the resulting slots. Action "c" assembles the output and "d" takes it apart into its inputs.
 * Research is granted or removed before each station is opened; the third test shows that without
 * research, or with too few claws, no output appears.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.RuneCrafting.RuneMessage;
import com.dorlaro.lordcraft.Utils.Networking.RuneCrafting.RuneMessageS;
import com.dorlaro.lordcraft.Utils.Networking.StaffCrafting.StaffMessage;
import com.dorlaro.lordcraft.Utils.Networking.StaffCrafting.StaffMessageS;

import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * The assemble and disassemble buttons send the mod's message with the player's UUID; the screens
 * enable them while drawing, which this host does not run, so the test sends what a click sends.
 */
public class StaffRuneCrafterTest extends Station {

	static void staff(String action) {
		// The action and the UUID travel as one string, joined by "~".
		StaffMessageS.sendToServer(new StaffMessage(action + "~" + loader.clientPlayer.func_110124_au()));
	}

	static void rune(String action) {
		RuneMessageS.sendToServer(new RuneMessage(action + "~" + loader.clientPlayer.func_110124_au()));
	}

	/**
	 * Failure messages name the slot, so a wrong count or metadata is easy to place.
	 */
	static void slot(int slot, Item item, int count, int meta) {
		assertSame(item, in(slot).func_77973_b(), "slot " + slot);
		assertEquals(count, in(slot).func_190916_E(), "slot " + slot);
		assertEquals(meta, in(slot).func_77960_j(), "slot " + slot);
	}

	@Test
	public void staffAssemblesWithItsMetadataAndDisassemblesIntoItsParts() {
		EResearch.addResearch(player, EResearch.TIER2FIRE);
		open(place(EBlocks.STAFF_CRAFTER.getBlock(), 2, 0));
		put(new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 1, 1), 0);
		// Forty claws go in. A tier 1 crystal takes 32, which leaves 8 in slot 1 after assembly.
		put(new ItemStack(Items.field_151043_k, 40), 1);
		put(new ItemStack(EItems.ROD_2.getItem()), 2);
		staff("c");
		// Rod 2 (+1), gold claws (+3), complex crystal (+9).
		slot(3, EItems.STAFF_FIRE.getItem(), 1, 13);
		slot(1, Items.field_151043_k, 8, 0);
		assertTrue(in(0).func_190926_b() && in(2).func_190926_b());
		// Shift-clicking the 8 leftover claws out of slot 1 empties it, so disassembly must hand
		// back exactly the 32 that were used.
		loader.clickSlot(1, 0, ClickType.QUICK_MOVE);
		staff("d");
		slot(0, EItems.CRYSTAL_FIRE.getItem(), 1, 1);
		slot(1, Items.field_151043_k, 32, 0);
		slot(2, EItems.ROD_2.getItem(), 1, 0);
		assertTrue(in(3).func_190926_b());
	}

	@Test
	public void runestoneAssemblesForItsElementAndDisassembles() {
		EResearch.addResearch(player, EResearch.RUNESTONES);
		open(place(EBlocks.RUNE_CRAFTER.getBlock(), 2, 2));
		put(new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 1, 1), 0);
		put(new ItemStack(EItems.RUNESTONE.getItem(), 1, 120), 1);
		rune("c");
		// The runestone's 120 plus element 3 gives 123, which follows material * 100 + attribute *
		// 10 + element.
		slot(2, EItems.RUNESTONE.getItem(), 1, 123);
		assertTrue(in(0).func_190926_b() && in(1).func_190926_b());
		rune("d");
		slot(0, EItems.CRYSTAL_FIRE.getItem(), 1, 1);
		slot(1, EItems.RUNESTONE.getItem(), 1, 120);
		assertTrue(in(2).func_190926_b());
	}

	@Test
	public void nothingIsMadeWithoutTheResearchOrEnoughClaws() {
		// With RUNESTONES removed, the rune crafter must refuse the water crystal and runestone.
		EResearch.removeResearch(player, EResearch.RUNESTONES);
		open(place(EBlocks.RUNE_CRAFTER.getBlock(), 2, 4));
		put(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 1), 0);
		put(new ItemStack(EItems.RUNESTONE.getItem(), 1, 0), 1);
		rune("c");
		assertTrue(in(2).func_190926_b());
		EResearch.addResearch(player, EResearch.TIER2WATER);
		open(place(EBlocks.STAFF_CRAFTER.getBlock(), 2, 6));
		put(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 1), 0);
		// Thirty-one magic ingots are one short of the 32 a tier 1 crystal takes, so nothing is
		// made even with TIER2WATER research.
		put(new ItemStack(EItems.INGOT_MAGIC.getItem(), 31), 1);
		put(new ItemStack(EItems.ROD_1.getItem()), 2);
		staff("c");
		assertTrue(in(3).func_190926_b());
		// A basic crystal with magic claws needs the ultimate staff research.
		put(new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 0), 0);
		staff("c");
		assertTrue(in(3).func_190926_b());
	}
}
