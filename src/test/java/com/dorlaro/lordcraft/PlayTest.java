package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.EBlocks;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Plays the mod's forge through the host: placed from the hand, opened, filled by shift-click and
 * broken, with the client following each step.
 */
public class PlayTest extends LoadedMod {

	@Test
	public void placesOpensFillsAndBreaksTheForge() {
		Block forge = EBlocks.ARCANE_FORGE.getBlock();
		BlockPos at = new BlockPos(2, 64, 0);
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(forge, 2));
		assertEquals(EnumActionResult.SUCCESS, loader.useItemOnBlock(at.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND));
		assertSame(forge, player.field_70170_p.func_180495_p(at).func_177230_c());
		assertSame(forge, loader.clientWorld.func_180495_p(at).func_177230_c());
		assertTrue(loader.clientWorld.func_175625_s(at) instanceof ForgeTE);
		loader.tick();
		assertEquals(1, loader.clientPlayer.func_184614_ca().func_190916_E());

		// Activation opens the forge's container on the server and its screen on the client.
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151042_j, 10));
		loader.tick();
		loader.useItemOnBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(player.field_71070_bA instanceof ArcaneForgeContainer);
		assertTrue(loader.clientPlayer.field_71070_bA instanceof ArcaneForgeContainer);
		assertSame(loader.clientPlayer.field_71070_bA, ((net.minecraft.client.gui.inventory.GuiContainer) Minecraft.func_71410_x().currentScreen).inventorySlots);

		// Container slot 5 is player slot 9; shift-click moves the ingots into the forge's first slot.
		loader.clickSlot(5, 0, ClickType.QUICK_MOVE);
		loader.tick();
		ForgeTE te = (ForgeTE) player.field_70170_p.func_175625_s(at);
		assertEquals(10, te.func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		assertEquals(10, loader.clientPlayer.field_71070_bA.field_75151_b.get(0).func_75211_c().func_190916_E());

		player.func_71053_j();
		assertTrue(loader.breakBlock(at));
		assertSame(Blocks.field_150350_a, loader.clientWorld.func_180495_p(at).func_177230_c());
		assertEquals(2, loader.lastDrops.size());
		assertFalse(loader.breakBlock(at));
	}
}
