/*
 * Tests writing research through the lord book's screen by clicking its elements as the client
 * would. Results are read from the tome via TomeItem, from the book's te, from inventory tile
 * counts, and from the research record in both worlds. holdTome() runs before each test: it gives
 * a new tome in the main hand, ten tiles in slot TILES and only BASICS, then ticks once so the
 * client has that state. open() turns to the research page, topic() sets the focus, and write()
 * draws one letter with line() and submits it. Other tests cover cancelling, forcing, the
 * experience swap and requirement checks.
 */
package com.dorlaro.lordcraft.player;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.TomeItem;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResProgButtonForce;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResearchPageButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResearchProgButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Research written in the lord book through its screen. */
public class ResearchBookTest extends LoadedMod {
	/**
	 * Inventory slot for the plain tiles that each accepted letter uses up.
	 */
	private static final int TILES = 5;

	private static String id() {
		return player.func_110124_au().toString();
	}

	private static boolean has(World world, EResearch r) {
		return LordStorageAccessor.getResearch(world).get(id()).hasResearch(r);
	}

	private static BookGuiContainer book() {
		return (BookGuiContainer) Minecraft.func_71410_x().currentScreen;
	}

	/**
	 * Clicks one pixel inside the first element that matches, in getElements() order;
	 * findFirst().get() throws NoSuchElementException when none matches.
	 */
	private static void click(Predicate<GuiElement> which, int button) throws Exception {
		GuiElement e = book().getElements().stream().filter(which).findFirst().get();
		book().mouseClick(e.getX() + 1, e.getY() + 1, button);
	}

	private static void topic(EResearch r) throws Exception {
		click(e -> e instanceof ResButton && ((ResButton) e).getRes() == r, 0);
	}

	// Draws the letter's lines between the glowing points (ones to point 1, sixes to point 0), then
	// presses the button that writes it.
	private static void write(char c) throws Exception {
		// v is the letter's position from 0 to 25. Every letter starts with the line from point 0
		// to 1, then adds v/6 lines from points 7 upward to 0 and v%6 lines from points 2 upward
		// to 1. For 'q', v = 16 gives two lines to 0 (from 7 and 8) and four to 1 (from 2 to 5);
		// 'a' is the first line alone.
		int v = c - 'a';
		line(0, 1);
		for (int k = 0; k < v / 6; k++) line(7 + k, 0);
		for (int k = 0; k < v % 6; k++) line(2 + k, 1);
		// An exact class match picks the plain write button and never a subclass such as the force
		// button.
		click(e -> e.getClass() == ResearchProgButton.class, 0);
		loader.tick();
	}

	private static void line(int from, int to) throws Exception {
		// Clicks the start point and then the end point, which draws one line.
		for (int i : new int[] {from, to}) {
			GuiElement g = book().glows.get(i);
			book().mouseClick(g.getX() + 1, g.getY() + 1, 0);
		}
	}

	private static ItemStack tome() {
		return player.func_184614_ca();
	}

	private static int count(int slot) {
		return player.field_71071_by.func_70301_a(slot).func_190916_E();
	}

	// Opens the book with the tome in the main hand and turns to the research page.
	private static void open() throws Exception {
		loader.useItem(EnumHand.MAIN_HAND);
		click(e -> e.isVisible() && e.getX() == book().x + 11 && e.getY() == book().y + 3, 0);
		assertEquals(BookGuiContainer.RESEARCH_PAGE, book().getPage());
	}

	private static void research(EResearch... held) {
		// Replaces the whole list on the server and then sends it, so research(BASICS) drops
		// whatever an earlier test learnt.
		LordStorageAccessor.getResearch(player.field_70170_p).get(id()).setResearch(new ArrayList<EResearch>(Arrays.asList(held)));
		EResearch.updateClient(player);
	}

	private static void levels(int n) {
		// Set on both the server and the client player so both sides see the same count.
		player.field_71068_ca = n;
		loader.clientPlayer.field_71068_ca = n;
	}

	// Each test starts with a new tome, ten tiles and only the basics.
	@BeforeEach
	public void holdTome() {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
		player.field_71071_by.func_70299_a(TILES, new ItemStack(EItems.TILE.getItem(), 10));
		research(EResearch.BASICS);
		loader.tick();
	}

	@Test
	public void writingATopicLetterByLetterGivesTheResearchOnBothSides() throws Exception {
		open();
		topic(EResearch.WATER);
		loader.tick();
		assertEquals(EResearch.WATER, TomeItem.getResearch(tome()));
		assertEquals(EResearch.WATER, book().te.currentResearch);
		// Three of the four letters for WATER: each correct letter raises progress by one and uses
		// one tile, so 10 drops to 7.
		for (char c : "aqu".toCharArray()) write(c);
		assertEquals(3, TomeItem.getProgress(tome()));
		assertEquals(7, count(TILES));
		assertFalse(has(player.field_70170_p, EResearch.WATER));

		// The last letter completes the word: the research is granted in both worlds, and the
		// focus is cleared from the tome and te.
		write('a');
		assertEquals(6, count(TILES));
		assertTrue(has(player.field_70170_p, EResearch.WATER));
		assertTrue(has(loader.clientWorld, EResearch.WATER));
		assertNull(TomeItem.getResearch(tome()));
		assertNull(book().te.currentResearch);
		// Each letter written unlocked its tile on the tome.
		assertTrue(TomeItem.hasUnlockedTile(tome(), 'q' - 'a'));
	}

	@Test
	public void aWrongLetterOrNoTileLeavesTheProgress() throws Exception {
		open();
		topic(EResearch.FIRE);
		// 'b' is not FIRE's first letter: no progress is made and no tile is used.
		write('b');
		assertEquals(0, TomeItem.getProgress(tome()));
		assertEquals(10, count(TILES));
		// The tile of the letter drawn is learnt all the same.
		assertTrue(TomeItem.hasUnlockedTile(tome(), 'b' - 'a'));

		// With the tile slot emptied, even the correct letter 'i' is refused, and the focus stays.
		player.field_71071_by.func_70299_a(TILES, ItemStack.field_190927_a);
		loader.tick();
		write('i');
		assertEquals(0, TomeItem.getProgress(tome()));
		assertEquals(EResearch.FIRE, book().te.currentResearch);

		// Two tiles with damage value 3 are still accepted: 'i' counts, and one tile is used, 2 to
		// 1.
		player.field_71071_by.func_70299_a(TILES, new ItemStack(EItems.TILE.getItem(), 2, 3));
		loader.tick();
		write('i');
		assertEquals(1, TomeItem.getProgress(tome()));
		assertEquals(1, count(TILES));
	}

	@Test
	public void cancelClearsTheFocusAndForcingCostsOneInscriptionTileALetter() throws Exception {
		open();
		topic(EResearch.AIR);
		loader.tick();
		assertEquals(EResearch.AIR, TomeItem.getResearch(tome()));
		// The ResearchPageButton cancels the focus, clearing it from both the tome and te.
		click(e -> e.getClass() == ResearchPageButton.class, 0);
		assertNull(TomeItem.getResearch(tome()));
		assertNull(book().te.currentResearch);

		topic(EResearch.AIR);
		// Two inscription tiles in slot 8 are too few to force AIR, so nothing is granted and none
		// are taken.
		player.field_71071_by.func_70299_a(8, new ItemStack(EItems.INSCRIPTION_TILE.getItem(), 2));
		loader.tick();
		click(e -> e instanceof ResProgButtonForce, 0);
		assertFalse(has(player.field_70170_p, EResearch.AIR));
		assertEquals(2, count(8));

		player.field_71071_by.func_70299_a(8, new ItemStack(EItems.INSCRIPTION_TILE.getItem(), 5));
		loader.tick();
		// With five, forcing succeeds and leaves 2, so AIR costs three, one per letter; the plain
		// tiles in TILES stay at 10.
		click(e -> e instanceof ResProgButtonForce, 0);
		assertEquals(2, count(8));
		assertTrue(has(player.field_70170_p, EResearch.AIR));
		assertTrue(has(loader.clientWorld, EResearch.AIR));
		assertNull(TomeItem.getResearch(tome()));
		assertEquals(10, count(TILES));
	}

	@Test
	public void theExperienceButtonSwapsAPairedTopicForFifteenLevels() throws Exception {
		// With STEAM known, choosing ICE goes through the experience swap instead of setting a
		// focus.
		research(EResearch.BASICS, EResearch.STEAM);
		// 14 levels are one short of the 15 the swap costs, so nothing changes and no focus is
		// set.
		levels(14);
		open();
		topic(EResearch.ICE);
		assertTrue(has(player.field_70170_p, EResearch.STEAM));
		assertFalse(has(player.field_70170_p, EResearch.ICE));
		assertNull(book().te.currentResearch);

		levels(20);
		// With 20 the swap goes through and leaves 20 - 15 = 5, trading STEAM for ICE on both
		// sides.
		topic(EResearch.ICE);
		assertEquals(5, player.field_71068_ca);
		assertTrue(has(player.field_70170_p, EResearch.ICE));
		assertFalse(has(player.field_70170_p, EResearch.STEAM));
		assertFalse(has(loader.clientWorld, EResearch.STEAM));
	}

	@Test
	public void aTopicWhoseRequirementsAreNotMetCannotBeChosen() throws Exception {
		// A focus the player can no longer research is dropped when the book opens.
		TomeItem.setResearchFocus(tome(), EResearch.FORGE_CRYSTAL);
		research(EResearch.BASICS, EResearch.WATER);
		open();
		assertNull(TomeItem.getResearch(tome()));
		loader.tick();
		open();
		// Neither FORGE_CRYSTAL nor EARTH can be chosen with only BASICS and WATER known, while
		// WATER_TOOLS can.
		topic(EResearch.FORGE_CRYSTAL);
		topic(EResearch.EARTH);
		loader.tick();
		assertNull(TomeItem.getResearch(tome()));
		assertNull(book().te.currentResearch);
		topic(EResearch.WATER_TOOLS);
		loader.tick();
		assertEquals(EResearch.WATER_TOOLS, TomeItem.getResearch(tome()));
	}
}
