package com.dorlaro.lordcraft.transmutation;

import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.MAIN;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.bindBook;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.lastClientLine;
import static com.dorlaro.lordcraft.transmutation.ResearchTableTest.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOContainer;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** The void altar with its four attachments turns researched items into copies of a template. */
public class VoidAltarTest extends LoadedMod {
	/** Builds a loaded altar on the ground and opens its IO block; returns the IO block's inventory. */
	static IOAttachment build(BlockPos ground) {
		BlockPos altar = place(EBlocks.VOID_ALTAR, ground);
		// Attachments go on the altar's sides in the order template, crystal, book, IO; the uses
		// below target those neighbouring blocks.
		EBlocks[] parts = {EBlocks.VOID_ATTACH_TEMPLATE, EBlocks.VOID_ATTACH_CRYSTAL, EBlocks.VOID_ATTACH_BOOK, EBlocks.VOID_ATTACH_IO};
		EnumFacing[] sides = {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST};
		for (int i = 0; i < 4; i++) {
			loader.setHeld(MAIN, new ItemStack(parts[i].getBlock()));
			loader.useItemOnBlock(altar, sides[i], MAIN);
		}
		// The 5 dirt become the template.
		loader.setHeld(MAIN, new ItemStack(Blocks.field_150346_d, 5));
		loader.useItemOnBlock(altar.func_177978_c(), EnumFacing.UP, MAIN);
		bindBook();
		loader.useItemOnBlock(altar.func_177976_e(), EnumFacing.UP, MAIN);
		// The player stores 40 of their mana in a void crystal: one step of progress a tick.
		LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString()).setMaxMana(100);
		loader.setHeld(MAIN, new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		loader.useItem(MAIN);
		loader.useItemOnBlock(altar.func_177968_d(), EnumFacing.UP, MAIN);
		// An empty hand opens the IO block's GUI.
		loader.setHeld(MAIN, ItemStack.field_190927_a);
		loader.useItemOnBlock(altar.func_177974_f(), EnumFacing.UP, MAIN);
		assertTrue(player.field_71070_bA instanceof IOContainer);
		return ((IOContainer) player.field_71070_bA).te;
	}

	/** The owner's knowledge at level 10, where an item counts at its value. */
	static void know(ItemStack stack) {
		ITrans trans = LordStorageAccessor.getTrans(player.field_70170_p).get(player.func_110124_au().toString());
		// Stops at level 10; a stack already at 10 or more is left as it is.
		while (trans.getResearch(stack) < 10)
			trans.addResearch(stack);
	}

	/** Puts the stack into the IO block's input by a shift-click from the hotbar. */
	static void input(ItemStack stack) {
		player.field_71071_by.func_70299_a(1, stack);
		// 2 + 27 + 1 = 30: hotbar slot 1 follows the IO block's 2 slots and the 27 of the main
		// inventory.
		loader.clickSlot(2 + 27 + 1, 0, ClickType.QUICK_MOVE);
	}

	@Test
	public void inputBecomesEnergyAndEnergyCopiesOfTheTemplate() {
		know(new ItemStack(Blocks.field_150346_d));
		know(new ItemStack(Blocks.field_150347_e));
		IOAttachment io = build(new BlockPos(-4, 63, -4));
		BlockPos altar = io.func_174877_v().func_177976_e();
		// Cobblestone is worth 1000, as much as one dirt costs; the cost over 500 is 2 steps.
		input(new ItemStack(Blocks.field_150347_e, 2));
		loader.tick(2);
		// Two ticks of one step each make one dirt.
		assertEquals(1, io.func_70301_a(1).func_190916_E());
		assertEquals(Item.func_150898_a(Blocks.field_150346_d), io.func_70301_a(1).func_77973_b());
		loader.tick(2);
		assertEquals(2, io.func_70301_a(1).func_190916_E());
		// Two cobblestone give two dirt in 4 ticks and leave the input empty.
		assertTrue(io.func_70301_a(0).func_190926_b());
		loader.useItemOnBlock(altar, EnumFacing.UP, MAIN);
		// The empty hand asks the altar for its progress: none done of 2.
		assertEquals("Progress: 0 : 2", lastClientLine());
	}
	@Test
	public void unknownInputStaysAndRedstonePauses() {
		know(new ItemStack(Blocks.field_150346_d));
		know(new ItemStack(Blocks.field_150347_e));
		IOAttachment io = build(new BlockPos(4, 63, -4));
		BlockPos altar = io.func_174877_v().func_177976_e();
		// Feathers have a value but the owner does not know them.
		input(new ItemStack(Items.field_151008_G));
		loader.tick(3);
		// The unknown feather is not taken.
		assertEquals(1, io.func_70301_a(0).func_190916_E());
		// Shift-clicking slot 0 takes the feather back so the input is empty.
		loader.clickSlot(0, 0, ClickType.QUICK_MOVE);

		loader.setHeld(MAIN, new ItemStack(Blocks.field_150451_bX));
		// The block placed on top of the altar stops it: nothing is taken or made in 4 ticks.
		loader.useItemOnBlock(altar, EnumFacing.UP, MAIN);
		input(new ItemStack(Blocks.field_150347_e, 2));
		loader.tick(4);
		assertEquals(2, io.func_70301_a(0).func_190916_E());
		assertTrue(io.func_70301_a(1).func_190926_b());
		// Breaking that block lets it go on: 2 copies in 4 ticks.
		assertTrue(loader.breakBlock(altar.func_177984_a()));
		loader.tick(4);
		assertEquals(2, io.func_70301_a(1).func_190916_E());
	}
}
