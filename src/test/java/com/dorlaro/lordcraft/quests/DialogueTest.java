/*
 * Drives the water and earth lords' dialogue screens and the journal. After each response, the
 * tests check which dialogue id the player is at, when a quest appears on server and client, and
 * how screen and container close. The lords are spawned once for the class, and each test starts
 * with quests, water level and earth xp reset. A test opens a conversation with talk and picks
 * responses with choose.
 */
package com.dorlaro.lordcraft.quests;

import static com.dorlaro.lordcraft.quests.Lords.assertAt;
import static com.dorlaro.lordcraft.quests.Lords.assertServerAt;
import static com.dorlaro.lordcraft.quests.Lords.choose;
import static com.dorlaro.lordcraft.quests.Lords.client;
import static com.dorlaro.lordcraft.quests.Lords.levels;
import static com.dorlaro.lordcraft.quests.Lords.quests;
import static com.dorlaro.lordcraft.quests.Lords.screen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.SlayerQuest;
import com.dorlaro.lordcraft.Utils.Quests.SpellStage;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Talking to the lords: responses walk the dialogue, and those that run code hand out quests. */
public class DialogueTest extends LoadedMod {
	/**
	 * Spawned once in lords() and shared by every test.
	 */
	static LordBase water, earth;

	@BeforeAll
	public static void lords() {
		EResearch.addResearch(player, EResearch.THELOS);
		water = new LordWater(player.field_70170_p, new BlockPos(2, 64, 0));
		earth = new LordEarth(player.field_70170_p, new BlockPos(-2, 64, 0));
		player.field_70170_p.func_72838_d(water);
		player.field_70170_p.func_72838_d(earth);
	}

	@BeforeEach
	public void noQuests() {
		// Resets what the tests change, so each starts with no quests, water level 0 and earth xp
		// 0.
		Lords.noQuests(player);
		levels(player).setLevel(EElements.WATER, 0);
		levels(player).setXp(EElements.EARTH, 0);
	}

	static QuestGuiContainer talk(LordBase lord, String openingId) {
		return Lords.talk(loader, lord, openingId);
	}

	@Test
	public void walkingTheWaterLordsDialogueHandsOutItsQuest() {
		talk(water, "conv1");
		// From conv1, choose(1) reaches conv11 (see the back test) and choose(1, 1) reaches
		// conv111, so each argument is one step.
		choose(1, 1);
		assertAt("conv111", player);
		choose(1);
		assertAt("conv112", player);
		// The quest is not given at conv112 but on the step into conv1121. There it is a slayer
		// quest whose second reward is the spell focus, and the client copy holds it too.
		assertNull(quests(player).getQuest(EElements.WATER));
		choose(1);
		assertAt("conv1121", player);
		Quest quest = quests(player).getQuest(EElements.WATER);
		assertTrue(quest instanceof SlayerQuest);
		assertSame(EItems.SPELL_FOCUS.getItem(), ((ItemStack) quest.rewards.get(1)).func_77973_b());
		assertNotNull(quests(client()).getQuest(EElements.WATER));
		choose(1);
		// Choosing again closes both the screen and the server-side quest container.
		assertNull(screen());
		assertFalse(player.field_71070_bA instanceof QuestContainer);
	}

	@Test
	public void theEarthLordsQuestComesWithTheClickThatClosesTheScreen() {
		// With water at level 1, the earth lord's conv1 leads to conv2. The next double choice
		// both creates the earth quest and closes the screen.
		levels(player).setLevel(EElements.WATER, 1);
		talk(earth, "conv1");
		choose(1, 1);
		assertAt("conv2", player);
		choose(1, 1);
		assertNotNull(quests(player).getQuest(EElements.EARTH));
		assertNotNull(quests(client()).getQuest(EElements.EARTH));
		assertNull(screen());
		assertFalse(player.field_71070_bA instanceof QuestContainer);
	}

	@Test
	public void backGoesUpAStepAndEscapeLeaves() throws IOException {
		talk(water, "conv1");
		choose(1);
		assertAt("conv11", player);
		choose(2);
		assertAt("conv1", player);
		// Key code 1 leaves the dialogue, closing both the screen and the container.
		screen().keyTyped('\0', 1);
		assertNull(screen());
		assertFalse(player.field_71070_bA instanceof QuestContainer);
	}

	@Test
	public void aTurnInNeedsAQuestAndACompleteOne() {
		levels(player).setLevel(EElements.WATER, 1);
		levels(player).setXp(EElements.EARTH, 1);
		// With some earth xp, convM's third response first reaches convM34 with no quest yet.
		// Accepting there creates the quest and moves the server to convM33.
		talk(earth, "convM");
		choose(3, 1);
		assertAt("convM34", player);
		choose(1, 2);
		assertServerAt("convM33", player);
		Quest quest = quests(player).getQuest(EElements.EARTH);
		assertNotNull(quest);
		choose(1);
		// Asking again while the quest is incomplete lands on convM31. Choosing there keeps the
		// player at convM31 with the very same quest object.
		talk(earth, "convM");
		choose(3, 1);
		assertAt("convM31", player);
		choose(1, 2);
		assertAt("convM31", player);
		assertSame(quest, quests(player).getQuest(EElements.EARTH));
		// Closes the container this test left open.
		player.func_71053_j();
	}

	@Test
	public void aNewLevelGivesALevelQuestOnTheSecondStep() {
		// At water level 1, convML1 leads to convML12 with no quest yet. The level quest appears
		// with the next choice, its first stage names the spell water1, and the screen closes.
		levels(player).setLevel(EElements.WATER, 1);
		talk(water, "convML1");
		choose(1, 1);
		assertAt("convML12", player);
		assertNull(quests(player).getQuest(EElements.WATER));
		choose(1);
		assertEquals("water1", ((SpellStage) quests(player).getQuest(EElements.WATER).stages.get(0)).spellId);
		assertNull(screen());
	}

	@Test
	public void theJournalKeyShowsTheQuestsAndShiftClickDeletesWhatMayBeDeleted() throws IOException {
		quests(player).setQuest(EElements.WATER, Quest.generateLevelQuest(EElements.WATER, 1));
		quests(player).setQuest(EElements.EARTH, Quest.generateSlayerQuest(EElements.EARTH, 0));
		// Holding the journal key for one tick opens the journal outside any dialogue, as both the
		// client screen and the server container show.
		ClientProxy.control2.setKeyDown(true);
		loader.tick();
		ClientProxy.control2.setKeyDown(false);
		QuestGuiContainer journal = screen();
		assertFalse(journal.te.openedThroughDialogue);
		assertFalse(((QuestContainer) player.field_71070_bA).openedThroughDialogue);
		assertNotNull(quests(client()).getQuest(EElements.EARTH));

		// The element buttons: water at the top left, earth at the top right.
		GuiScreen.shiftDown = true;
		// A shift-click on earth, then on water, deletes the earth slayer quest on server and
		// client but leaves the water level quest.
		journal.mouseClick(journal.x + 240, journal.y + 180, 0);
		journal.mouseClick(journal.x + 10, journal.y + 180, 0);
		GuiScreen.shiftDown = false;
		assertNull(quests(player).getQuest(EElements.EARTH));
		assertNull(quests(client()).getQuest(EElements.EARTH));
		assertNotNull(quests(player).getQuest(EElements.WATER));
		// Without shift, a click on the water button only selects that element.
		journal.mouseClick(journal.x + 10, journal.y + 180, 0);
		assertSame(EElements.WATER, journal.te.selectedElement);
		// Closes the journal with key code 1.
		journal.keyTyped('\0', 1);
	}
}
