/*
 * Checks crystal ore placement and drops with the config LoadedMod provides. The first test
 * generates the eight chunks around chunk (10, 10) and records their ore with OreGenTest.ore. It
 * then generates the centre chunk and rescans the neighbours, so any ore that spilled across a
 * border would change their lists. The second test sets one ore block, breaks it with a held pick
 * and sums the dropped stacks.
 */
package com.dorlaro.lordcraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Crystal ore with the default config: clusters of 8 walk through stone but stay in their chunk. */
public class CrystalOreTest extends LoadedMod {

	@Test
	public void clustersNeverReachIntoTheNeighbouringChunks() {
		World overworld = loader.server.func_71218_a(0);
		List<BlockPos> around = new ArrayList<>();
		for (int cx = 9; cx <= 11; cx++)
			for (int cz = 9; cz <= 11; cz++)
				if (cx != 10 || cz != 10) {
					overworld.generateChunk(cx, cz);
					around.addAll(OreGenTest.ore(overworld, cx, cz));
				}
		overworld.generateChunk(10, 10);
		List<BlockPos> after = new ArrayList<>();
		for (int cx = 9; cx <= 11; cx++)
			for (int cz = 9; cz <= 11; cz++)
				if (cx != 10 || cz != 10)
					after.addAll(OreGenTest.ore(overworld, cx, cz));
		// Both lists are built in the same chunk and x, z, y order, so equality means no neighbour
		// gained or lost an ore block.
		assertTrue(around.equals(after), "ore was placed in a neighbouring chunk");
		int inChunk = OreGenTest.ore(overworld, 10, 10).size();
		// Only a range is checked, not an exact count; the message carries the count found when it
		// fails.
		assertTrue(inChunk > 10 && inChunk <= 80, "" + inChunk);
	}

	@Test
	public void crystalOreDropsNeutralCrystals() {
		BlockPos pos = new BlockPos(1, 63, 1);
		player.field_70170_p.func_175656_a(pos, EBlocks.CRYSTAL_ORE.getBlock().func_176223_P());
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.PICK_WATER.getItem()));
		assertTrue(loader.breakBlock(pos));
		int count = 0;
		for (ItemStack drop : loader.lastDrops) {
			assertEquals(EItems.CRYSTAL_NEUTRAL.getItem(), drop.func_77973_b());
			count += drop.func_190916_E();
		}
		// Every drop must be a neutral crystal, and the stack sizes are summed, so one stack of 3
		// passes as well as three stacks of 1.
		assertTrue(count >= 2 && count <= 3, "" + count);
	}
}
