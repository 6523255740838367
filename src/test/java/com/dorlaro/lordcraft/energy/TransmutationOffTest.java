/*
 * Checks a start whose config turns transmutation off, using the same startWith setup and edited
 * user energy file as the next-start case but with 8 iterations instead of 0. With transmutation
 * off the user file is not read, so the altar keeps its recipe value and the book stays at 0. Both
 * energy commands answer with the failure key, and a used altar keeps no element.
 */
package com.dorlaro.lordcraft.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.transmutation.AltarTest;
import com.dorlaro.lordcraft.transmutation.ResearchTableTest;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A start with transmutation switched off in the config. */
public class TransmutationOffTest extends LoadedMod {
	@BeforeAll
	public static void start() throws Exception {
		NextStartTest.startWith("false", 10, 4, 40, 8);
	}

	@Test
	public void userFileIsNotReadAndCommandsRefuse() {
		// The recipe value stands: the user's line is not read.
		assertEquals(3104000L, EnergyTest.value(EBlocks.TRANS_ALTAR.getBlock()));
		assertEquals(0L, EnergyTest.value(EItems.BOOK.getItem()));
		assertEquals("command.reloadEnergyValue.failure", EnergyTest.run("/lord:reload_energy"));
		// Holding the altar gives the override removal something to act on, yet it is still
		// refused and the altar's value stays at 3104000.
		EnergyTest.hold(EBlocks.TRANS_ALTAR.getBlock());
		assertEquals("command.reloadEnergyValue.failure", EnergyTest.run("/lord:remove_energy_override"));
		assertEquals(3104000L, EnergyTest.value(EBlocks.TRANS_ALTAR.getBlock()));
	}

	@Test
	public void altarRefuses() {
		EResearch.addResearch(player, EResearch.TRANSMUTATION);
		BlockPos altar = ResearchTableTest.place(EBlocks.TRANS_ALTAR, new BlockPos(2, 63, -3));
		AltarTest.use(altar, ItemStack.field_190927_a);
		assertEquals(EBasicElements.NONE, AltarTest.element(altar));
	}
}
