/*
 * Tests three kinds of player state on a loaded client and server. The alternate key is read on
 * both sides through ModHelper.isAlternate. Each memory-wipe item is checked against the records
 * it must clear and those it must keep. The knowledge share book binds to its first user and
 * copies that owner's research to a later reader. Research, transmutation and mana records are
 * looked up per world by the player's UUID string, while lord level and quest come from
 * capabilities on the player.
 */
package com.dorlaro.lordcraft.player;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;

/** The alternate key, the memory wipes and the knowledge share book. */
public class MemoryTest extends LoadedMod {

	/**
	 * The UUID string is the key into LordStorageAccessor's per-world maps.
	 */
	private static String id(EntityPlayerMP p) {
		return p.func_110124_au().toString();
	}

	/**
	 * The count lets a wipe test see that one item is used per use.
	 */
	private static void use(EItems item, int count) {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(item.getItem(), count));
		loader.useItem(EnumHand.MAIN_HAND);
	}

	@Test
	public void holdingTheAlternateKeyMarksThePlayersAlternateState() {
		assertFalse(ModHelper.isAlternate(loader.player));
		ClientProxy.control.setKeyDown(true);
		// One tick carries the key state to both the server and client player, and clearing it
		// takes another tick.
		loader.tick();
		assertTrue(ModHelper.isAlternate(loader.player));
		assertTrue(ModHelper.isAlternate(loader.clientPlayer));
		ClientProxy.control.setKeyDown(false);
		loader.tick();
		assertFalse(ModHelper.isAlternate(loader.player));
		assertFalse(ModHelper.isAlternate(loader.clientPlayer));
	}

	@Test
	public void eachWipeClearsItsOwnRecord() {
		EntityPlayerMP p = loader.player;
		// Fills every store the wipes touch, so each wipe can be checked against the records it
		// must leave alone.
		LordStorageAccessor.getResearch(p.field_70170_p).get(id(p)).addResearch(EResearch.FIRE);
		ITrans trans = LordStorageAccessor.getTrans(p.field_70170_p).get(id(p));
		trans.addResearch(new ItemStack(EItems.TILE.getItem()));
		IMana mana = LordStorageAccessor.getMana(p.field_70170_p).get(id(p));
		mana.setMaxMana(50);
		mana.setMana(30);
		ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, null);
		level.setLevel(EElements.AIR, 3);
		p.getCapability(CapabilityQuest.QUEST, null).setQuest(EElements.AIR, Quest.generateLevelQuest(EElements.AIR, 3));

		// The plain wipe clears research only: one of the two items remains, and transmutation
		// knowledge and the air level of 3 survive.
		use(EItems.MEM_WIPE, 2);
		assertTrue(LordStorageAccessor.getResearch(p.field_70170_p).get(id(p)).getResearch().isEmpty());
		assertEquals(1, p.func_184614_ca().func_190916_E());
		assertTrue(trans.hasResearch(new ItemStack(EItems.TILE.getItem())));
		assertEquals(3, level.getLevel(EElements.AIR));

		// The transmutation wipe clears that list, uses up the single item and leaves the mana
		// maximum at 50.
		use(EItems.MEM_WIPE_TRANS, 1);
		assertTrue(LordStorageAccessor.getTrans(p.field_70170_p).get(id(p)).getResearch().isEmpty());
		assertTrue(p.func_184614_ca().func_190926_b());
		assertEquals(50, mana.getMaxMana());

		// The lord wipe sets the maximum and current mana and the air level to 0 and removes the
		// air quest.
		use(EItems.MEM_WIPE_LORD, 1);
		assertEquals(0, mana.getMaxMana());
		assertEquals(0, mana.getMana());
		assertEquals(0, p.getCapability(CapabilityLordLevel.LORD_LEVEL, null).getLevel(EElements.AIR));
		assertNull(p.getCapability(CapabilityQuest.QUEST, null).getQuest(EElements.AIR));
	}

	@Test
	public void theShareBookBindsToItsFirstUserAndGivesALaterReaderTheOwnersResearch() {
		EntityPlayerMP owner = loader.player;
		LordStorageAccessor.getResearch(owner.field_70170_p).get(id(owner)).setResearch(new java.util.ArrayList<EResearch>(Arrays.asList(EResearch.BASICS, EResearch.EARTH, EResearch.FORGE)));
		// The first use binds the book by writing the owner's UUID string to ownerid in its tag.
		use(EItems.BOOK_KNOWLEDGE_SHARE, 1);
		ItemStack book = owner.func_184614_ca();
		assertEquals(id(owner), book.func_77978_p().func_74779_i("ownerid"));

		ClientProxy.control.setKeyDown(true);
		loader.tick();
		// After join the loader acts for the reader, so the setHeld and useItem below apply to the
		// reader's hand.
		EntityPlayerMP reader = loader.join("Reader");
		ClientProxy.control.setKeyDown(false);
		// Another player joining leaves the owner's alternate state as it was.
		assertTrue(ModHelper.isAlternate(owner));
		loader.setHeld(EnumHand.MAIN_HAND, book.func_77946_l());
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(Arrays.asList(EResearch.BASICS, EResearch.EARTH, EResearch.FORGE), LordStorageAccessor.getResearch(reader.field_70170_p).get(id(reader)).getResearch());
		// The copied research also shows in the client world's record for the reader.
		assertTrue(LordStorageAccessor.getResearch(loader.clientWorld).get(id(reader)).hasResearch(EResearch.FORGE));
		// The reader's list is a copy: the owner's later research stays the owner's.
		LordStorageAccessor.getResearch(owner.field_70170_p).get(id(owner)).addResearch(EResearch.STAFF);
		assertFalse(LordStorageAccessor.getResearch(reader.field_70170_p).get(id(reader)).hasResearch(EResearch.STAFF));
		// The reader's book stays bound to the owner.
		assertEquals(id(owner), reader.func_184614_ca().func_77978_p().func_74779_i("ownerid"));

		// A book bound to someone without a record copies nothing.
		ItemStack stranger = book.func_77946_l();
		stranger.func_77978_p().func_74778_a("ownerid", "00000000-0000-0000-0000-000000000000");
		loader.setHeld(EnumHand.MAIN_HAND, stranger);
		loader.useItem(EnumHand.MAIN_HAND);
		// The reader still has exactly the three entries copied earlier.
		assertEquals(3, LordStorageAccessor.getResearch(reader.field_70170_p).get(id(reader)).getResearch().size());
	}
}
