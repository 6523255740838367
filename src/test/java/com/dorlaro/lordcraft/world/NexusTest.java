/*
 * Tests the transporter and the Nexus dimension it leads to. useTransporterFrom sets a transporter
 * in the overworld, puts the player at the start block and uses it. With THELOS the player lands
 * at the origin kept by SavedDataNexus, and using the transporter at origin.func_177977_b() sends
 * them back to the block they started from. Only the first trip has a fixed order, so it is the
 * one that creates and checks the origin (0, 120, 0). The last test runs the same checks twice,
 * first in the Nexus and then after returning to the overworld.
 */
package com.dorlaro.lordcraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Realms.Nexus.SavedDataNexus;
import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The transporter takes a player with THELOS to the Nexus and back; the Nexus cannot be changed. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class NexusTest extends LoadedMod {

	/** The player stands at start, beside a transporter, and uses it. */
	static void useTransporterFrom(BlockPos start) {
		// The transporter always goes into dimension 0, whichever world the player is in at the
		// time.
		World overworld = loader.server.func_71218_a(0);
		overworld.func_175656_a(start.func_177965_g(2), EBlocks.TRANSPORTER.getBlock().func_176223_P());
		// The player is centred on the start block, which is the exact position each return trip
		// is checked against.
		player.func_70634_a(start.func_177958_n() + 0.5D, start.func_177956_o(), start.func_177952_p() + 0.5D);
		loader.useItemOnBlock(start.func_177965_g(2), EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	static Block block(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}

	@Test
	@Order(1)
	public void thelosTravelsToTheNexusAndBack() {
		EResearch.addResearch(player, EResearch.THELOS);
		useTransporterFrom(new BlockPos(0, 64, 0));
		assertEquals(DimensionNexus.DIM_ID, player.field_71093_bK);
		assertEquals(DimensionNexus.DIM_ID, Minecraft.func_71410_x().field_71439_g.field_71093_bK);
		World nexus = player.field_70170_p;
		// On the first trip the origin is fixed at (0, 120, 0), and the player arrives standing on
		// it.
		BlockPos origin = new BlockPos(0, 120, 0);
		assertEquals(origin, SavedDataNexus.get(nexus).ORIGIN);
		assertEquals(origin, player.func_180425_c());
		assertSame(EBlocks.TRANSPORTER.getBlock(), block(nexus, origin.func_177977_b()));
		// A carved lord stone brick at a set offset from the origin shows that the structure
		// around it was built.
		assertSame(EBlocks.LORD_STONEBRICK_CARVED.getBlock(), block(nexus, origin.func_177977_b().func_177965_g(2).func_177970_e(2)));

		loader.useItemOnBlock(origin.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The return lands in dimension 0 on the very block the trip began from.
		assertEquals(0, player.field_71093_bK);
		assertEquals(new BlockPos(0, 64, 0), player.func_180425_c());
	}

	@Test
	public void everyTripLandsAtTheFirstOriginAndReturnsToItsOwnStart() {
		EResearch.addResearch(player, EResearch.THELOS);
		// Two trips from different starts both arrive at the origin made by the first trip, and
		// each return goes to that trip's own start.
		useTransporterFrom(new BlockPos(20, 64, -7));
		BlockPos origin = player.func_180425_c();
		loader.useItemOnBlock(origin.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		useTransporterFrom(new BlockPos(-9, 64, 11));
		assertEquals(origin, player.func_180425_c());
		loader.useItemOnBlock(origin.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		assertEquals(new BlockPos(-9, 64, 11), player.func_180425_c());
	}

	@Test
	public void withoutThelosThePlayerIsTold() {
		// Without THELOS the player stays in dimension 0, and the newest chat line gives the
		// reason.
		EResearch.removeResearch(player, EResearch.THELOS);
		useTransporterFrom(new BlockPos(5, 64, 5));
		assertEquals(0, player.field_71093_bK);
		List<ITextComponent> chat = Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines();
		assertEquals("Ascension Impossible", chat.get(chat.size() - 1).func_150260_c());
	}

	@Test
	public void theNexusRefusesBreakingPlacingAndBucketsTheOverworldDoesNot() {
		EResearch.addResearch(player, EResearch.THELOS);
		// This is the container item of an Items.field_151131_as stack. In the overworld, taking
		// up water turns it back into Items.field_151131_as; in the Nexus it stays unchanged.
		ItemStack bucket = Items.field_151131_as.getContainerItem(new ItemStack(Items.field_151131_as));
		for (int trip = 0; trip < 2; trip++) {
			// Trip 0 runs in the Nexus and trip 1 in the overworld after the return, so each
			// assertion expects opposite results in the two passes.
			boolean inNexus = trip == 0;
			if (inNexus)
				useTransporterFrom(new BlockPos(3, 64, 3));
			World world = player.field_70170_p;
			BlockPos feet = player.func_180425_c(), floor = feet.func_177977_b().func_177978_c();
			Block floorBlock = block(world, floor);
			// Breaking must fail in the Nexus and succeed outside it, and in the Nexus the floor
			// block must also be unchanged.
			assertEquals(!inNexus, loader.breakBlock(floor));
			assertEquals(inNexus, floorBlock == block(world, floor));

			loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EBlocks.LORD_STONE.getBlock()));
			loader.useItemOnBlock(feet.func_177977_b().func_177968_d(), EnumFacing.UP, EnumHand.MAIN_HAND);
			// Lord stone can be placed only outside the Nexus.
			assertEquals(!inNexus, block(world, feet.func_177968_d()) == EBlocks.LORD_STONE.getBlock());

			// Looking down at water where the player stands.
			world.func_175656_a(feet, Blocks.field_150358_i.func_176223_P());
			// The same water goes into the client world so that the client and server agree on
			// what the player faces.
			loader.clientWorld.func_175656_a(feet, Blocks.field_150358_i.func_176223_P());
			player.field_70125_A = Minecraft.func_71410_x().field_71439_g.field_70125_A = 90.0F;
			loader.setHeld(EnumHand.MAIN_HAND, bucket.func_77946_l());
			loader.useItem(EnumHand.MAIN_HAND);
			assertEquals(inNexus, block(world, feet) == Blocks.field_150358_i);
			assertSame(inNexus ? bucket.func_77973_b() : Items.field_151131_as, player.func_184614_ca().func_77973_b());
			// Only the Nexus pass returns through the transporter below the saved origin, which
			// makes the second pass run in the overworld.
			if (inNexus)
				loader.useItemOnBlock(SavedDataNexus.get(world).ORIGIN.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		}
		// The loop must end with the player outside the Nexus.
		assertFalse(player.field_71093_bK == DimensionNexus.DIM_ID);
	}
}
