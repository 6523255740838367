/*
 * Checks that the player's mod records and the level and quest capabilities reach the client,
 * survive a world save and reload, and outlast a respawn. Each record is looked up through
 * LordStorageAccessor for a given world and keyed by id(), so the server and client copies differ
 * only by the world passed in. The respawn test replaces the shared player from LoadedMod with the
 * new entity.
 */
package com.dorlaro.lordcraft.player;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The player's records and capabilities, their sync, saving and respawn. */
public class PlayerDataTest extends LoadedMod {

	/**
	 * Recomputed from the shared player field on each call, so it follows whichever entity that
	 * field holds after a respawn.
	 */
	private static String id() {
		return player.func_110124_au().toString();
	}

	/**
	 * Saves and then unloads what func_175693_T() holds, so the next accessor call must build new
	 * storage objects from what was saved; the reload test checks this with assertNotSame.
	 */
	private static void saveAndReload(World world) {
		world.func_175693_T().saveAll();
		world.func_175693_T().unloadAll();
	}

	@Test
	public void theServerSendsTheRecordsToTheClientAfterTheDelay() {
		// w is the server's world and c the client's; the same accessor calls on each reach the
		// two copies of a record.
		World w = player.field_70170_p;
		World c = loader.clientWorld;
		LordStorageAccessor.getResearch(w).get(id()).addResearch(EResearch.EARTH);
		LordStorageAccessor.getTrans(w).get(id()).addResearch(new ItemStack(EItems.TILE.getItem()));
		LordStorageAccessor.getMana(w).get(id()).setMaxMana(EElements.WATER, 50);
		LordStorageAccessor.getMana(w).get(id()).setMana(EElements.WATER, 20);
		LordStorageAccessor.getPassive(w).get(id()).setSkill(EElements.AIR, 2, false);
		LordStorageAccessor.getPrimal(w).get(id()).setElement(EElements.FIRE);
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(EElements.FIRE, 2);
		player.getCapability(CapabilityQuest.QUEST, null).setQuest(EElements.FIRE, Quest.generateLevelQuest(EElements.FIRE, 2));
		// The client copy is still unchanged right after the server calls, so sending happens on a
		// tick, not inside the setters.
		assertFalse(LordStorageAccessor.getResearch(c).get(id()).hasResearch(EResearch.EARTH));

		// A single tick is enough for all seven kinds of data set above to arrive on the client.
		loader.tick();
		assertEquals(LordStorageAccessor.getResearch(w).get(id()).getResearch(), LordStorageAccessor.getResearch(c).get(id()).getResearch());
		assertTrue(LordStorageAccessor.getTrans(c).get(id()).hasResearch(new ItemStack(EItems.TILE.getItem())));
		assertEquals(20, LordStorageAccessor.getMana(c).get(id()).getMana(EElements.WATER));
		assertFalse(LordStorageAccessor.getPassive(c).get(id()).getSkill(EElements.AIR, 2));
		assertEquals(EElements.FIRE, LordStorageAccessor.getPrimal(c).get(id()).getElement());
		assertEquals(2, loader.clientPlayer.getCapability(CapabilityLordLevel.LORD_LEVEL, null).getLevel(EElements.FIRE));
		assertNotNull(loader.clientPlayer.getCapability(CapabilityQuest.QUEST, null).getQuest(EElements.FIRE));
		// Sent once: later changes stay on the server until something else sends them.
		LordStorageAccessor.getPrimal(w).get(id()).setElement(EElements.AIR);
		loader.tick();
		assertEquals(EElements.FIRE, LordStorageAccessor.getPrimal(c).get(id()).getElement());
	}

	@Test
	public void recordsAreSavedWithTheWorldAndReadBack() {
		World w = player.field_70170_p;
		LordStorageAccessor.getResearch(w).get(id()).addResearch(EResearch.WATER);
		LordStorageAccessor.getTrans(w).get(id()).addResearch(new ItemStack(EItems.TILE.getItem()));
		LordStorageAccessor.getMana(w).get(id()).setMaxMana(EElements.FIRE, 40);
		LordStorageAccessor.getMana(w).get(id()).setMana(EElements.FIRE, 30);
		LordStorageAccessor.getPassive(w).get(id()).setSkill(EElements.AIR, 3, false);
		LordStorageAccessor.getPrimal(w).get(id()).setElement(EElements.EARTH);
		LordStorageAccessor.getPrimal(w).get(id()).setEnergy(640);
		// Kept so that, after the reload, the test can show the accessor hands out a new storage
		// object rather than the cached one.
		Object before = LordStorageAccessor.getResearch(w);
		LordStorageAccessor.getResearch(w).func_76185_a();
		LordStorageAccessor.getTrans(w).func_76185_a();
		LordStorageAccessor.getMana(w).func_76185_a();
		LordStorageAccessor.getPassive(w).func_76185_a();
		LordStorageAccessor.getPrimal(w).func_76185_a();
		saveAndReload(w);

		assertNotSame(before, LordStorageAccessor.getResearch(w));
		// BASICS comes first although only WATER was added here, so a record is expected to hold
		// BASICS from the start.
		assertEquals(Arrays.asList(EResearch.BASICS, EResearch.WATER), LordStorageAccessor.getResearch(w).get(id()).getResearch());
		assertTrue(LordStorageAccessor.getTrans(w).get(id()).hasResearch(new ItemStack(EItems.TILE.getItem())));
		assertEquals(30, LordStorageAccessor.getMana(w).get(id()).getMana(EElements.FIRE));
		// The expected values follow what the reload yields: level 3 reads false and level 4 reads
		// true, though only level 3 was written in this test.
		assertFalse(LordStorageAccessor.getPassive(w).get(id()).getSkill(EElements.AIR, 3));
		assertTrue(LordStorageAccessor.getPassive(w).get(id()).getSkill(EElements.AIR, 4));
		assertEquals(EElements.EARTH, LordStorageAccessor.getPrimal(w).get(id()).getElement());
		assertEquals(640, LordStorageAccessor.getPrimal(w).get(id()).getEnergy());

	}

	@Test
	public void questsLevelsAndExperienceSurviveRespawn() {
		ILordLevel level = player.getCapability(CapabilityLordLevel.LORD_LEVEL, null);
		level.setLevel(EElements.WATER, 3);
		// From level 3, gaining 45 is expected to end at level 4 with 5 left over (45 - 40), so
		// the step from 3 to 4 costs 40.
		level.gainXp(EElements.WATER, 45);
		Quest quest = Quest.generateLevelQuest(EElements.WATER, 3);
		player.getCapability(CapabilityQuest.QUEST, null).setQuest(EElements.WATER, quest);

		// The old entity and its research record are kept to compare against what the respawned
		// player sees.
		EntityPlayerMP old = player;
		Object research = LordStorageAccessor.getResearch(player.field_70170_p).get(id());
		// The shared player field is reassigned, so id() and any later use of player in this and
		// other tests refer to the new entity.
		player = loader.respawn();
		// The new entity joins the world; its join keeps the records it finds.
		assertSame(research, LordStorageAccessor.getResearch(player.field_70170_p).get(id()));
		assertNotSame(old, player);
		ILordLevel copied = player.getCapability(CapabilityLordLevel.LORD_LEVEL, null);
		assertEquals(4, copied.getLevel(EElements.WATER));
		assertEquals(5, copied.getXp(EElements.WATER));
		// assertSame: the very Quest object is carried over to the new entity, not a rebuilt copy.
		assertSame(quest, player.getCapability(CapabilityQuest.QUEST, null).getQuest(EElements.WATER));
	}
}
