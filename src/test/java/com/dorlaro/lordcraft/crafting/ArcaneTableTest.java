package com.dorlaro.lordcraft.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

public class ArcaneTableTest extends Station {

	@Test
	public void outputShowsWithTheResearchAndTakingItUsesOneOfEachLeavingTheBucket() {
		BlockPos at = place(EBlocks.ARCANE_TABLE.getBlock(), 2, 0);
		open(at);
		put(new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 8), 1, 2, 4, 5);
		put(new ItemStack(Items.field_151131_as), 3);
		assertTrue(in(0).func_190926_b());
		EResearch.addResearch(player, EResearch.WATER);
		open(at);
		assertSame(EItems.CRYSTAL_WATER.getItem(), in(0).func_77973_b());
		assertEquals(4, in(0).func_190916_E());
		loader.clickSlot(0, 0, ClickType.PICKUP);
		assertEquals(4, player.field_71071_by.getItemStack().func_190916_E());
		assertEquals(1, in(1).func_190916_E());
		assertEquals(1, in(5).func_190916_E());
		assertSame(Item.func_111206_d("minecraft:bucket"), in(3).func_77973_b());
		assertTrue(in(0).func_190926_b());
	}

	@Test
	public void shiftClickCraftsAsManyAsTheGridAllows() {
		EResearch.addResearch(player, EResearch.STAFF);
		open(place(EBlocks.ARCANE_TABLE.getBlock(), 2, 2));
		put(new ItemStack(Blocks.field_150364_r, 4, 0), 2);
		put(new ItemStack(Blocks.field_150364_r, 3, 0), 5);
		loader.clickSlot(0, 0, ClickType.QUICK_MOVE);
		assertEquals(3, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == EItems.ROD_1.getItem()).mapToInt(ItemStack::func_190916_E).sum());
		assertEquals(1, in(2).func_190916_E());
		assertTrue(in(5).func_190926_b());
		assertTrue(in(0).func_190926_b());
	}

	@Test
	public void voidRecipesCraftOnlyInTheVoidTableAndTheBigTablesKeepTheirStorage() {
		EResearch.addResearch(player, EResearch.VOID_MATTER);
		Item axe = EItems.VOID_AXE.getItem();
		for (EBlocks table : new EBlocks[] {EBlocks.ARCANE_TABLE_ADV, EBlocks.VOID_TABLE}) {
			BlockPos at = place(table.getBlock(), table == EBlocks.VOID_TABLE ? -2 : 4, 0);
			open(at);
			put(new ItemStack(EItems.PURPLE_MATTER.getItem(), 3), 2, 3, 6);
			put(new ItemStack(Blocks.field_150343_Z, 2), 5, 8);
			assertEquals(table == EBlocks.VOID_TABLE, in(0).func_77973_b() == axe, table.name());
			put(new ItemStack(Items.field_151042_j, 5), 10);
			open(at);
			assertEquals(5, in(10).func_190916_E(), table.name());
		}
	}
}
