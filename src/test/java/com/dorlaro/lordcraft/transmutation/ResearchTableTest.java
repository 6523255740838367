/*
 * Drives the transmutation research table through the client. A test places the table, binds and
 * inserts a book, and opens the table's container and screen. It then shift-clicks items in and
 * waits out the research cycle before reading the page slots. The two tests run in @Order order in
 * the same world, so each places its table at its own spot, and AltarTest reuses the helpers.
 */
package com.dorlaro.lordcraft.transmutation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransResearch.TransResearch;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.GUI.BookTransContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookTransGuiContainer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The transmutation research table: book, GUI 5, research by consuming items, pages. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class ResearchTableTest extends LoadedMod {
	static final EnumHand MAIN = EnumHand.MAIN_HAND;

	/** The player places the block on the stone at ground, returning where it stands. */
	public static BlockPos place(EBlocks block, BlockPos ground) {
		loader.setHeld(MAIN, new ItemStack(block.getBlock()));
		loader.useItemOnBlock(ground, EnumFacing.UP, MAIN);
		return ground.func_177984_a();
	}

	static String lastClientLine() {
		java.util.List<net.minecraft.util.text.ITextComponent> lines = Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines();
		// Returns the entry at the end of the client's message lines, or an empty string when
		// there are none.
		return lines.isEmpty() ? "" : lines.get(lines.size() - 1).func_150260_c();
	}

	/** Binds a new transmutation book by using it and leaves it in the hand. */
	static void bindBook() {
		loader.setHeld(MAIN, new ItemStack(EItems.TRANS_BOOK.getItem()));
		loader.useItem(MAIN);
	}

	/** Puts the stacks in hotbar slots 1 on and shift-clicks them into the open container. */
	static void shiftIn(ItemStack... stacks) {
		for (int i = 0; i < stacks.length; i++)
			player.field_71071_by.func_70299_a(1 + i, stacks[i]);
		// The first stack, in hotbar slot 1, is shift-clicked from container slot 84 + 27 + 1 =
		// 112, the next from 113, and so on.
		loader.tick();
		// Container slots of the hotbar follow the table's 84 and the 27 of the main inventory.
		for (int i = 0; i < stacks.length; i++)
			loader.clickSlot(84 + 27 + 1 + i, 0, ClickType.QUICK_MOVE);
	}

	/** The count shown on the open screen's page for the item, 0 when it is not shown. */
	static int shown(Item item) {
		Container c = loader.clientPlayer.field_71070_bA;
		// Slots 6 to 83 are the 78 page slots. The first matching stack wins, and its size is the
		// count shown.
		for (int i = 6; i < 84; i++) {
			ItemStack s = c.field_75151_b.get(i).func_75211_c();
			if (!s.func_190926_b() && s.func_77973_b() == item)
				return s.func_190916_E();
		}
		return 0;
	}

	@Test
	@Order(1)
	public void researchConsumesItemsAndRaisesTheOwnersKnowledge() throws Exception {
		BlockPos table = place(EBlocks.TRANS_RESEARCH, new BlockPos(2, 63, 2));
		loader.setHeld(MAIN, ItemStack.field_190927_a);
		loader.useItemOnBlock(table, EnumFacing.UP, MAIN);
		// With an empty hand the table only replies that it needs a book.
		assertEquals("Requires Book", lastClientLine());

		bindBook();
		// Binding writes the player's UUID into the book's owner tag.
		assertEquals(player.func_110124_au().toString(), player.func_184614_ca().func_77978_p().func_74779_i("owner"));
		loader.useItemOnBlock(table, EnumFacing.UP, MAIN);
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(player.field_70170_p.func_180495_p(table).func_177229_b(TransResearch.BOOK));
		// A second use, with the book already in place, opens the container on the server and the
		// screen on the client.
		loader.useItemOnBlock(table, EnumFacing.UP, MAIN);
		assertTrue(player.field_71070_bA instanceof BookTransContainer);
		assertTrue(Minecraft.func_71410_x().currentScreen instanceof BookTransGuiContainer);

		// Dirt lands in table slot 0, the feather in slot 1 and the mod's book in slot 2.
		shiftIn(new ItemStack(Blocks.field_150346_d, 2), new ItemStack(Items.field_151008_G), new ItemStack(EItems.BOOK.getItem()));
		BookTransContainer cont = (BookTransContainer) player.field_71070_bA;
		assertEquals(2, cont.te.func_70301_a(0).func_190916_E());
		// Research runs on a 128-tick cycle: after 127 ticks slot 0 still holds 2, and the 128th
		// tick takes one.
		loader.tick(127);
		assertEquals(2, cont.te.func_70301_a(0).func_190916_E());
		loader.tick();
		// One of each valued item went into the owner's knowledge; the unvalued one stays.
		assertEquals(1, cont.te.func_70301_a(0).func_190916_E());
		assertTrue(cont.te.func_70301_a(1).func_190926_b());
		assertEquals(EItems.BOOK.getItem(), cont.te.func_70301_a(2).func_77973_b());
		// The page counts are read from the client's container one tick after the research.
		loader.tick();
		assertEquals(1, shown(Item.func_150898_a(Blocks.field_150346_d)));
		assertEquals(1, shown(Items.field_151008_G));
		// A second full cycle of 128 raises dirt to 2, and the book is never shown.
		loader.tick(128);
		assertEquals(2, shown(Item.func_150898_a(Blocks.field_150346_d)));
		assertEquals(0, shown(EItems.BOOK.getItem()));
	}

	@Test
	@Order(2)
	public void pageButtonsTurnTheResearchPages() throws Exception {
		BlockPos table = place(EBlocks.TRANS_RESEARCH, new BlockPos(-3, 63, 2));
		bindBook();
		// The first use places the bound book and the second opens the screen.
		loader.useItemOnBlock(table, EnumFacing.UP, MAIN);
		loader.useItemOnBlock(table, EnumFacing.UP, MAIN);
		// 80 valued stacks of distinct item and metadata, researched six at a time.
		List<ItemStack> all = new ArrayList<ItemStack>();
		for (int i = 0; i < 16; i++)
			all.add(new ItemStack(Items.field_151100_aR, 1, i));
		for (int i = 0; i < 4; i++)
			all.add(new ItemStack(Items.field_151115_aP, 1, i));
		for (Item item : new Item[] {Items.field_151008_G, Items.field_151014_N, Items.field_151015_O, Items.field_185163_cU, Items.field_151127_ba,
				Items.field_151119_aD, Items.field_151116_aA, Items.field_179555_bs, Items.field_179556_br, Items.field_151145_ak, Items.field_151016_H,
				Items.field_151128_bU, Items.field_151126_ay, Items.field_151044_h, Items.field_151137_ax, Items.field_151114_aO, Items.field_179562_cC,
				Items.field_179563_cD, Items.field_179558_bo, Items.field_151147_al, Items.field_151082_bd, Items.field_151076_bf, Items.field_179561_bm,
				Items.field_151174_bG, Items.field_151034_e, Items.field_151172_bF, Items.field_185164_cV, Items.field_151078_bh, Items.field_151070_bp,
				Items.field_185161_cS, Items.field_151120_aE, Items.field_151110_aK, Items.field_151075_bm, Items.field_151079_bi, Items.field_151072_bj,
				EItems.ROD_1.getItem(), EItems.ROD_2.getItem()})
			all.add(new ItemStack(item));
		for (Block block : new Block[] {Blocks.field_150338_P, Blocks.field_150337_Q, Blocks.field_150351_n, Blocks.field_150425_aM, Blocks.field_150424_aL,
				Blocks.field_150377_bs, Blocks.field_150391_bh, Blocks.field_150432_aD, Blocks.field_150403_cj, Blocks.field_150434_aF, Blocks.field_150341_Y,
				Blocks.field_150423_aK, Blocks.field_150343_Z, Blocks.field_150327_N, Blocks.field_150395_bd, Blocks.field_150392_bi, Blocks.field_150346_d,
				Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150354_m, Blocks.field_150349_c, Blocks.field_150364_r, Blocks.field_150325_L})
			all.add(new ItemStack(block));
		// The 80 stacks go in 14 batches of up to 6: 13 full ones and a last one of 2 (80 − 78).
		// 129 ticks give each batch one full 128-tick cycle.
		for (int i = 0; i < all.size(); i += 6) {
			shiftIn(all.subList(i, Math.min(i + 6, all.size())).toArray(new ItemStack[0]));
			loader.tick(129);
		}
		BookTransGuiContainer screen = (BookTransGuiContainer) Minecraft.func_71410_x().currentScreen;
		Container c = loader.clientPlayer.field_71070_bA;
		// Page 0 holds 78 entries in slots 6 to 83, so 80 entries fill it through slot 83 and
		// spill 2 onto page 1.
		assertTrue(!c.field_75151_b.get(83).func_75211_c().func_190926_b());
		// The button at offset (229, 130) from the screen origin turns forward, and the one at
		// (207, 130) turns back. Two ticks pass before the page number is read from the server's
		// container.
		screen.mouseClick(screen.x + 229, screen.y + 130, 0);
		loader.tick(2);
		assertEquals(1, ((BookTransContainer) player.field_71070_bA).te.pageNo);
		// Page 1 shows the 2 overflow entries in slots 6 and 7, so slot 8 is empty.
		assertTrue(!c.field_75151_b.get(6).func_75211_c().func_190926_b());
		assertTrue(c.field_75151_b.get(8).func_75211_c().func_190926_b());
		screen.mouseClick(screen.x + 207, screen.y + 130, 0);
		loader.tick(2);
		// Back on page 0 the last page slot is filled again; c is the same client container read
		// earlier, with its slots updated in place.
		assertEquals(0, ((BookTransContainer) player.field_71070_bA).te.pageNo);
		assertTrue(!c.field_75151_b.get(83).func_75211_c().func_190926_b());
	}
}
