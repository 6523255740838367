/*
 * Opens every GUI id from 0 to 18 the way a player reaches it: using the book, pressing the
 * journal key, interacting with a lord, a direct openGui call, or using a placed block. For each
 * id it checks the server's open container class, the client's screen class, that the screen wraps
 * the client player's open container, and that both sides refer to the same tile entity or lord
 * number. The container array, the screen array and the test's local block table are all indexed
 * by id and must stay aligned. A second test clicks the arcane forge's element selector and ticks,
 * then reads the result back from both worlds. Both tests share the inherited player and loader
 * and switch the creative flag on both players together.
 */
package com.dorlaro.lordcraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainerAdv;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.VoidCraftingContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeAdvGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberGUIContainer;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterContainer;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterGUIContainer;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterContainer;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterGUIContainer;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOContainer;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOGUIContainer;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.LordAir;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;
import com.dorlaro.lordcraft.Utils.GUI.BookContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookTransContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookTransGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.ElementSelector;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/** The mod's screens, opened as the player opens them: the server's container and the client's screen over it. */
public class ScreensTest extends LoadedMod {

	/**
	 * Indexed by GUI id, 19 entries. Ids 2 and 3 share the forge container and differ only in
	 * their screens, and ids 9 to 15 all open the quest container.
	 */
	private static final Class<?>[] CONTAINERS = { BookContainer.class, ArcaneCraftingContainer.class, ArcaneForgeContainer.class, ArcaneForgeContainer.class,
			ArcaneInscriberContainer.class, BookTransContainer.class, ArcaneCraftingContainerAdv.class, StaffCrafterContainer.class, RuneCrafterContainer.class,
			QuestContainer.class, QuestContainer.class, QuestContainer.class, QuestContainer.class, QuestContainer.class, QuestContainer.class, QuestContainer.class,
			IOContainer.class, VoidCraftingContainer.class, VoidForgeContainer.class };
	/**
	 * Parallel to the containers by id. The advanced table (6) and the void table (17) reuse the
	 * plain arcane crafting screen over containers of their own.
	 */
	private static final Class<?>[] SCREENS = { BookGuiContainer.class, ArcaneCraftingGUIContainer.class, ArcaneForgeGUIContainer.class, ArcaneForgeAdvGUIContainer.class,
			ArcaneInscriberGUIContainer.class, BookTransGuiContainer.class, ArcaneCraftingGUIContainer.class, StaffCrafterGUIContainer.class, RuneCrafterGUIContainer.class,
			QuestGuiContainer.class, QuestGuiContainer.class, QuestGuiContainer.class, QuestGuiContainer.class, QuestGuiContainer.class, QuestGuiContainer.class, QuestGuiContainer.class,
			IOGUIContainer.class, ArcaneCraftingGUIContainer.class, VoidForgeGUIContainer.class };

	@Test
	public void eachGuiIdOpensItsContainerOnTheServerAndItsScreenOverTheSameTileEntity() throws Exception {
		// Creative on both sides, which the forge test below relies on as having every research,
		// so no block refuses to open for lack of it.
		creative(true);
		for (EElements e : new EElements[] { EElements.WATER, EElements.EARTH, EElements.AIR }) player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(e, 1);
		// Null where no block is placed: the book, the journal key and the six quest ids. A null
		// entry also skips the tile entity check.
		EBlocks[] blocks = { null, EBlocks.ARCANE_TABLE, EBlocks.ARCANE_FORGE, EBlocks.ARCANE_FORGE_ADV, EBlocks.ARCANE_INSCRIBER, EBlocks.TRANS_RESEARCH,
				EBlocks.ARCANE_TABLE_ADV, EBlocks.STAFF_CRAFTER, EBlocks.RUNE_CRAFTER, null, null, null, null, null, null, null, EBlocks.VOID_ATTACH_IO, EBlocks.VOID_TABLE, EBlocks.VOID_FORGE };
		// Order matters: the lord at index id - 10 must give a quest container with lordNum id -
		// 10, so water is 0, earth 1, fire 2 and air 3.
		LordBase[] lords = { new LordWater(player.field_70170_p), new LordEarth(player.field_70170_p), new LordFire(player.field_70170_p), new LordAir(player.field_70170_p) };
		for (int id = 0; id <= 18; id++) {
			// Each id gets its own column, with x running from -9 at id 0 to 9 at id 18, so
			// earlier blocks are not in the way; id 1, for example, sits at (-8, 64, 3).
			BlockPos at = new BlockPos(id - 9, 64, 3);
			if (id == 0) {
				loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
				loader.useItem(EnumHand.MAIN_HAND);
			} else if (id == 9) { // the quest journal key
				// press releases, presses and releases the key across two client ticks, so the
				// binding sees exactly one press.
				ClientTest.press(com.dorlaro.lordcraft.Proxy.ClientProxy.control2);
			} else if (id >= 10 && id <= 13) {
				// The lord is added to the server world first and then interacted with from the
				// client.
				player.field_70170_p.func_72838_d(lords[id - 10]);
				loader.interactEntity(lords[id - 10], EnumHand.MAIN_HAND);
			} else if (id == 14 || id == 15) { // no lord of light or dark lives: the server opens these itself
				player.openGui(LordCraft.instance, id, player.field_70170_p, 0, 64, 0);
			} else {
				if (id == 16) { // the attachment hangs on the side of a void altar
					// The altar lands at the column's position by being used on the top of the
					// block below. The attachment is then used against the altar's south face and
					// ends up one block south, where the position moves. For id 16 that puts the
					// altar at (7, 64, 3) and the attachment at (7, 64, 4).
					place(EBlocks.VOID_ALTAR.getBlock(), at.func_177977_b(), EnumFacing.UP);
					place(blocks[id].getBlock(), at, EnumFacing.SOUTH);
					at = at.func_177968_d();
				} else {
					// Using the block on the top face of the position below puts it at the
					// column's position itself.
					place(blocks[id].getBlock(), at.func_177977_b(), EnumFacing.UP);
				}
				if (id == 5) { // the research table takes a book before it opens
					// The first use hands the research table its book; only the use after it is
					// expected to open the screen.
					loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.TRANS_BOOK.getItem()));
					loader.useItemOnBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
				}
				// The block's activation answers this use and opens the screen, even though for
				// most ids the hand still holds the placed block's item.
				loader.useItemOnBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
			}
			Container server = player.field_71070_bA;
			GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().currentScreen;
			assertSame(CONTAINERS[id], server.getClass(), "GUI " + id);
			assertSame(SCREENS[id], screen.getClass(), "GUI " + id);
			// This checks the same instance, not just the same class: the screen must sit on the
			// client player's open container.
			assertSame(loader.clientPlayer.field_71070_bA, screen.inventorySlots);
			if (blocks[id] != null) {
				// The field is read by reflection, so each of these containers needs a public
				// field named te. The server container must hold the server world's tile entity at
				// the position, and the client one the client world's.
				assertSame(player.field_70170_p.func_175625_s(at), server.getClass().getField("te").get(server), "GUI " + id);
				assertSame(loader.clientWorld.func_175625_s(at), screen.inventorySlots.getClass().getField("te").get(screen.inventorySlots), "GUI " + id);
			} else if (id >= 10) {
				// Ids 10 to 15 carry lordNum 0 to 5, including the two the server opens directly;
				// id 14, for example, gives 4.
				assertEquals(id - 10, ((QuestContainer) server).lordNum);
				assertEquals(id - 10, ((QuestContainer) screen.inventorySlots).lordNum);
			}
			// Closing from the server player must also clear the client's screen before the next
			// id, or the next round would read the old one.
			player.func_71053_j();
			assertNull(Minecraft.func_71410_x().currentScreen);
		}
		// An id no screen has opens nothing.
		player.openGui(LordCraft.instance, 19, player.field_70170_p, 0, 64, 0);
		// The open container is still the player's own inventory container, so id 19 left nothing
		// open.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().currentScreen);
	}

	@Test
	public void theForgesElementButtonAsksTheServerForTheNextElement() throws Exception {
		BlockPos at = new BlockPos(4, 64, -4);
		place(EBlocks.ARCANE_FORGE.getBlock(), at.func_177977_b(), EnumFacing.UP);
		// An empty hand, so the use goes to the forge's activation.
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		loader.useItemOnBlock(at, EnumFacing.UP, EnumHand.MAIN_HAND);
		ArcaneForgeGUIContainer screen = (ArcaneForgeGUIContainer) Minecraft.func_71410_x().currentScreen;
		// Takes the first selector among the screen's elements, or null if it has none.
		GuiElement selector = screen.getElements().stream().filter(g -> g instanceof ElementSelector).findFirst().orElse(null);
		assertNotNull(selector);
		ForgeTE forge = (ForgeTE) player.field_70170_p.func_175625_s(at);
		// Without the forge research the server ignores it; with it (all research in creative) left click goes on one element.
		creative(false);
		// Clicks four pixels in from the selector's top-left corner to land inside it; button 0 is
		// the left button.
		screen.mouseClick(selector.getX() + 4, selector.getY() + 4, 0);
		// One tick carries the click to the server and the change back to the client world, so the
		// checks come after it.
		loader.tick();
		assertEquals(0, forge.manaType);
		creative(true);
		screen.mouseClick(selector.getX() + 4, selector.getY() + 4, 0);
		loader.tick();
		assertEquals(1, forge.manaType);
		// The client world's forge shows the same value, so the change was synced and not only set
		// on the server.
		assertEquals(1, ((ForgeTE) loader.clientWorld.func_175625_s(at)).manaType);
		// Right click goes back.
		screen.mouseClick(selector.getX() + 4, selector.getY() + 4, 1);
		loader.tick();
		// Goes from 1 back to 0, because button 1 steps the other way.
		assertEquals(0, ((ForgeTE) loader.clientWorld.func_175625_s(at)).manaType);
		// Choosing an element does not start the forge.
		assertFalse(forge.running1);
		player.func_71053_j();
	}

	private static void creative(boolean on) {
		// Sets the server player and the client player together so the two sides agree.
		player.field_71075_bZ.field_75098_d = loader.clientPlayer.field_71075_bZ.field_75098_d = on;
	}

	private static void place(Block block, BlockPos on, EnumFacing side) {
		// Holds the block's item and uses it on the given face of on, so the block lands on the
		// neighbouring position on that side.
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(block));
		loader.useItemOnBlock(on, side, EnumHand.MAIN_HAND);
	}
}
