/*
 * Takes one transmutation altar through its states in a single test. Without research it stays
 * idle. With research it takes an element, asks for a book and then holds the bound book.
 * Sacrificed items become stored energy, and with the alternate key that energy plus water mana
 * copies the held item. element reads the ELEMENT property of the block state, and use replaces
 * the main-hand stack before clicking the altar's top.
 */
package com.dorlaro.lordcraft.transmutation;

import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.MAIN;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.bindBook;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.lastClientLine;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransAltar.Altar;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarTE;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** The transmutation altar: element, book, sacrifice and, with the alternate key, creation. */
public class AltarTest extends LoadedMod {
	public static EBasicElements element(BlockPos pos) {
		return player.field_70170_p.func_180495_p(pos).func_177229_b(Altar.ELEMENT);
	}

	public static void use(BlockPos pos, ItemStack held) {
		loader.setHeld(MAIN, held);
		loader.useItemOnBlock(pos, EnumFacing.UP, MAIN);
	}

	@Test
	public void altarSacrificesAndCreatesResearchedItems() throws Exception {
		// place returns the spot above the ground block, where the altar stands.
		BlockPos altar = place(EBlocks.TRANS_ALTAR, new BlockPos(2, 63, -3));
		AltarTE te = (AltarTE) player.field_70170_p.func_175625_s(altar);
		// Without the research the altar does nothing.
		use(altar, ItemStack.field_190927_a);
		assertEquals(EBasicElements.NONE, element(altar));

		EResearch.addResearch(player, EResearch.TRANSMUTATION);
		use(altar, ItemStack.field_190927_a);
		assertEquals(EBasicElements.WATER, element(altar));
		assertEquals("Requires Book", lastClientLine());
		bindBook();
		// The bound book that bindBook left in hand is clicked onto the altar, which empties the
		// hand.
		loader.useItemOnBlock(altar, EnumFacing.UP, MAIN);
		assertTrue(te.hasBook());
		assertTrue(player.func_184614_ca().func_190926_b());

		// The owner knows dirt at level 10, where an item is worth its full value; not feathers.
		ITrans trans = LordStorageAccessor.getTrans(player.field_70170_p).get(player.func_110124_au().toString());
		for (int i = 0; i < 10; i++)
			trans.addResearch(new ItemStack(Blocks.field_150346_d));
		// Of the three dirt in hand, one is taken for 1000 energy, leaving 2.
		use(altar, new ItemStack(Blocks.field_150346_d, 3));
		assertEquals(1000L, te.energyStored);
		assertEquals(2, player.func_184614_ca().func_190916_E());
		// A feather the owner has not researched is refused: the stack of 1 is kept and the energy
		// stays at 1000.
		use(altar, new ItemStack(Items.field_151008_G));
		assertEquals(1000L, te.energyStored);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(EBasicElements.WATER, element(altar));

		// Z held: the held dirt is copied for its value and 1000 water mana.
		ClientProxy.control.setKeyDown(true);
		loader.tick(2);
		IMana mana = LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString());
		mana.setMaxMana(EElements.WATER, 2000);
		mana.setMana(EElements.WATER, 1500);
		// Creation spends all 1000 stored energy and 1000 of the 1500 water mana, and the stack of
		// 2 grows to 3.
		use(altar, new ItemStack(Blocks.field_150346_d, 2));
		assertEquals(3, player.func_184614_ca().func_190916_E());
		assertEquals(0L, te.energyStored);
		assertEquals(500, mana.getMana(EElements.WATER));
		// No energy left: nothing is made.
		loader.useItemOnBlock(altar, EnumFacing.UP, MAIN);
		assertEquals(3, player.func_184614_ca().func_190916_E());
		// An empty hand knocks the book off.
		use(altar, ItemStack.field_190927_a);
		assertTrue(!te.hasBook());
		assertTrue(player.field_70170_p.getEntities().stream()
				.anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).getItem().func_77973_b() == EItems.TRANS_BOOK.getItem()));
		// The key is released so that later tests start with it up.
		ClientProxy.control.setKeyDown(false);
	}
}
