/*
 * Places an inscriber, puts blank tiles in its input slot 0 and checks which letter tiles
 * offered() finds in output slots 1 to 28. One test takes a letter and then the last blank. The
 * other shows that a neutral crystal block under the inscriber adds a 28th letter, and that the
 * letter goes away once the block is broken.
 */
package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

public class InscriberTest extends Station {

	/** The letter tiles the 28 output slots offer, by metadata. */
	static Set<Integer> offered() {
		// A TreeSet keeps the metadata sorted, so the caller can read the highest letter with
		// last(). Repeated letters collapse into one entry.
		Set<Integer> metas = new TreeSet<>();
		for (int slot = 1; slot <= 28; slot++)
			if (!in(slot).func_190926_b()) {
				// Every occupied output must hold the tile item itself; only its metadata tells
				// the letters apart.
				assertSame(EItems.TILE.getItem(), in(slot).func_77973_b());
				metas.add(in(slot).func_77960_j());
			}
		return metas;
	}

	@Test
	public void blankTileOffersEveryLetterAndTakingOneUsesOneBlank() {
		open(place(EBlocks.ARCANE_INSCRIBER.getBlock(), 2, 0));
		put(new ItemStack(EItems.TILE.getItem(), 2, 0), 0);
		assertEquals(27, offered().size());
		assertEquals(26, (int) ((TreeSet<Integer>) offered()).last());
		// Container slot 2 is the second row's first output, letter 7.
		loader.clickSlot(2, 0, ClickType.PICKUP);
		ItemStack taken = player.field_71071_by.getItemStack();
		assertEquals(7, taken.func_77960_j());
		assertEquals(1, taken.func_190916_E());
		// Taking one letter consumed one of the two blanks, yet all 27 letters are still offered.
		assertEquals(1, in(0).func_190916_E());
		assertEquals(27, offered().size());
		// Drops the held letter into slot 29, past the 28 outputs, so the hand is empty for taking
		// a second letter from slot 3. That uses the last blank, which empties the input and
		// clears every offer.
		loader.clickSlot(29, 0, ClickType.PICKUP);
		loader.clickSlot(3, 0, ClickType.PICKUP);
		assertTrue(in(0).func_190926_b());
		assertTrue(offered().isEmpty());
	}

	@Test
	public void aNeutralCrystalBlockBelowAddsTheExtraTile() {
		BlockPos below = place(EBlocks.CRYSTAL_BASIC_NEUTRAL.getBlock(), 4, 0);
		open(place(EBlocks.ARCANE_INSCRIBER.getBlock(), below.func_177984_a()));
		put(new ItemStack(EItems.TILE.getItem(), 1, 0), 0);
		assertEquals(28, offered().size());
		assertTrue(offered().contains(27));
		// With the crystal gone the next input offers 27 again, without the old extra tile.
		loader.breakBlock(below);
		put(new ItemStack(EItems.TILE.getItem(), 1, 0), 0);
		assertEquals(27, offered().size());
	}
}
