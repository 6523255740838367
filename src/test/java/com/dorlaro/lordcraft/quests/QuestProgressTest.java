/*
 * Checks how quests move forward and are handed in: holding a soul crystal for the fire lord,
 * collecting items for the earth lord, casting a named spell, killing the named mob and using the
 * ignis anchor in the nether. The fire and earth lords are spawned once. Before each test,
 * freshPlayer wipes quests, puts water, earth and air at level 1, fire at level 0 with 1 xp, and
 * mana at 100 of 100. Tests then talk through Lords or set quests directly, and read results
 * through quests, levels, mana, stage and drops.
 */
package com.dorlaro.lordcraft.quests;

import static com.dorlaro.lordcraft.quests.Lords.assertServerAt;
import static com.dorlaro.lordcraft.quests.Lords.choose;
import static com.dorlaro.lordcraft.quests.Lords.lastChat;
import static com.dorlaro.lordcraft.quests.Lords.levels;
import static com.dorlaro.lordcraft.quests.Lords.progress;
import static com.dorlaro.lordcraft.quests.Lords.quests;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.Quests.CollectionQuest;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.SlayerQuest;
import com.dorlaro.lordcraft.Utils.Quests.Stage;
import com.dorlaro.lordcraft.Utils.Quests.TriggerStage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Quests advance by spells, kills, the anchor and held items, and are turned in to the lords. */
public class QuestProgressTest extends LoadedMod {
	/**
	 * Spawned once in lords() and reused by every test.
	 */
	static LordBase fire, earth;

	@BeforeAll
	public static void lords() {
		EResearch.addResearch(player, EResearch.THELOS);
		fire = new LordFire(player.field_70170_p, new BlockPos(2, 64, 0));
		earth = new LordEarth(player.field_70170_p, new BlockPos(-2, 64, 0));
		player.field_70170_p.func_72838_d(fire);
		player.field_70170_p.func_72838_d(earth);
	}

	/** The fire lord talks only to those who know the other three lords; some fire xp opens on "convM". */
	@BeforeEach
	public void freshPlayer() {
		Lords.noQuests(player);
		for (EElements e : new EElements[] { EElements.WATER, EElements.EARTH, EElements.AIR })
			levels(player).setLevel(e, 1);
		levels(player).setLevel(EElements.FIRE, 0);
		levels(player).setXp(EElements.FIRE, 1);
		mana().setMaxMana(100);
		mana().setMana(100);
	}

	/**
	 * Reads the player's mana from the per-world store, keyed by the player's UUID string.
	 */
	static IMana mana() {
		return LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString());
	}

	/**
	 * First stage of the player's quest for the element; a NullPointerException follows if that
	 * element has no quest.
	 */
	static Stage stage(EElements e) {
		return quests(player).getQuest(e).stages.get(0);
	}

	/** "registry name@metadata" of the item entities beside the player, which are then cleared away. */
	static List<String> drops() {
		List<String> drops = new ArrayList<>();
		// Looks in the player's box widened by 2 blocks each way, and kills each item so the next
		// call sees only new drops.
		for (EntityItem e : player.field_70170_p.func_72872_a(EntityItem.class, player.func_174813_aQ().func_72314_b(2.0D, 2.0D, 2.0D))) {
			drops.add(e.getItem().func_77973_b().getRegistryName() + "@" + e.getItem().func_77960_j());
			e.func_70106_y();
		}
		// Natural-order sorting fixes the list's string form for the equality checks.
		drops.sort(null);
		return drops;
	}

	@Test
	public void theFireLordsQuestIsDoneByHoldingASoulAndTurningItIn() {
		Lords.talk(loader, fire, "convM");
		// At fire level 0 this path gives the soul quest and lands on convM33, and that quest
		// cannot be deleted.
		choose(3, 2);
		assertServerAt("convM33", player);
		Quest quest = quests(player).getQuest(EElements.FIRE);
		assertFalse(quest.canDelete());
		choose(1);
		Lords.talk(loader, fire, "convM");
		// Without a soul crystal, the turn-in path stops at convM31.
		choose(3, 1);
		assertServerAt("convM31", player);
		player.func_71053_j();

		ItemStack soul = new ItemStack(EItems.SOUL_CRYSTAL.getItem());
		// A crystal from initStack with 0 and true, put in slot 5, completes the quest. The
		// turn-in then reaches convM32, empties slot 5 and drops the two rewards.
		SoulCrystal.initStack(soul, 0, true);
		player.field_71071_by.func_70299_a(5, soul);
		Lords.talk(loader, fire, "convM");
		choose(3, 1);
		assertServerAt("convM32", player);
		assertTrue(player.field_71071_by.func_70301_a(5).func_190926_b());
		assertEquals("[lordcraft:loot_cache@1, lordcraft:spell_focus@2]", drops().toString());
		assertNull(quests(player).getQuest(EElements.FIRE));
		// Handing in raises fire to level 1 and lifts both max and current mana from 100 to 125.
		assertEquals(1, levels(player).getLevel(EElements.FIRE));
		assertEquals(125, mana().getMaxMana());
		assertEquals(125, mana().getMana());
		player.func_71053_j();
	}

	@Test
	public void aTurnInTakesTheItemsAcrossSlotsAndItsExperienceRaisesTheLevel() {
		levels(player).setLevel(EElements.EARTH, 0);
		// The quest needs 10 of the item. Slot 6 holds 6 and slot 7 holds 8, so the turn-in takes
		// all 6 from slot 6 and 4 from slot 7, leaving 4.
		quests(player).setQuest(EElements.EARTH, new CollectionQuest(EElements.EARTH, new ItemStack(Items.field_151042_j), 10,
				ModHelper.wrap(new ItemStack(EItems.LOOT_CACHE.getItem()), "10")));
		player.field_71071_by.func_70299_a(6, new ItemStack(Items.field_151042_j, 6));
		player.field_71071_by.func_70299_a(7, new ItemStack(Items.field_151042_j, 8));
		Lords.talk(loader, earth, "convM");
		choose(3, 1);
		assertServerAt("convM32", player);
		assertTrue(player.field_71071_by.func_70301_a(6).func_190926_b());
		assertEquals(4, player.field_71071_by.func_70301_a(7).func_190916_E());
		assertEquals("[lordcraft:loot_cache@0]", drops().toString());
		// The quest's experience lifts earth from level 0 to 1 with xp back at 0, and max mana
		// again becomes 125.
		assertEquals(1, levels(player).getLevel(EElements.EARTH));
		assertEquals(0, levels(player).getXp(EElements.EARTH));
		assertEquals(125, mana().getMaxMana());
		// Clears the leftover stack so other tests find the slot empty.
		player.field_71071_by.func_70299_a(7, ItemStack.field_190927_a);
		player.func_71053_j();
	}

	@Test
	public void castingTheNamedSpellAdvancesItsQuestAndNoOther() {
		EResearch.addResearch(player, EResearch.WATER);
		EResearch.addResearch(player, EResearch.ICE);
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.SPELL_FOCUS.getItem()));
		quests(player).setQuest(EElements.WATER, Quest.generateLevelQuest(EElements.WATER, 1));
		// Two casts with the focus advance the level 1 quest to 2. Under the level 2 quest a
		// further cast leaves its stage at 0. The three casts together take mana from 100 to 40.
		loader.useItem(EnumHand.MAIN_HAND);
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(2, progress(stage(EElements.WATER)));
		quests(player).setQuest(EElements.WATER, Quest.generateLevelQuest(EElements.WATER, 2));
		loader.useItem(EnumHand.MAIN_HAND);
		assertEquals(0, progress(stage(EElements.WATER)));
		assertEquals(40, mana().getMana());
	}

	@Test
	public void killingTheNamedMobAdvancesASlayerQuestUpToItsCount() {
		// The slayer quest needs two zombie kills.
		quests(player).setQuest(EElements.EARTH, new SlayerQuest(EElements.EARTH, EntityZombie.class, 2, new ArrayList<>()));
		// Each world joined adds the kill listener again; after a trip a kill still counts once.
		loader.server.func_184103_al().transferPlayerToDimension(player, -1, new Teleporter(loader.server.func_71218_a(-1)));
		loader.server.func_184103_al().transferPlayerToDimension(player, 0, new Teleporter(loader.server.func_71218_a(0)));
		// A skeleton does not count and each zombie adds one. A third zombie leaves the count at
		// its limit of 2, and the quest is then complete.
		kill(new EntitySkeleton(player.field_70170_p));
		assertEquals(0, progress(stage(EElements.EARTH)));
		kill(new EntityZombie(player.field_70170_p));
		assertEquals(1, progress(stage(EElements.EARTH)));
		for (int i = 0; i < 2; i++)
			kill(new EntityZombie(player.field_70170_p));
		assertEquals(2, progress(stage(EElements.EARTH)));
		assertTrue(quests(player).getQuest(EElements.EARTH).isComplete(player));
	}

	/** A weakened mob beside the player, which the player then hits. */
	static void kill(EntityLiving mob) {
		// The mob stands one block along x from the player with 0.5 health, so a single hit should
		// kill it. attackEntity must report the hit, and the mob must end up dead.
		mob.func_70107_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
		player.field_70170_p.func_72838_d(mob);
		mob.func_70606_j(0.5F);
		assertTrue(loader.attackEntity(mob));
		assertTrue(mob.field_70128_L);
	}

	@Test
	public void theIgnisAnchorAnswersOnlyInTheNetherAndOnlyOnce() {
		// At fire level 1 the same path as the soul quest reaches convMQ1 instead, and the next
		// choice there gives a trigger stage.
		levels(player).setLevel(EElements.FIRE, 1);
		Lords.talk(loader, fire, "convM");
		choose(3, 2);
		assertServerAt("convMQ1", player);
		choose(1);
		assertTrue(stage(EElements.FIRE) instanceof TriggerStage);

		BlockPos anchor = new BlockPos(4, 64, 4);
		player.field_70170_p.func_175656_a(anchor, EBlocks.ANCHOR_IGNIS.getBlock().func_176223_P());
		// In the overworld the anchor answers with lord.anchor.no and the stage stays open.
		loader.useItemOnBlock(anchor, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertFalse(stage(EElements.FIRE).isComplete());
		assertEquals("lord.anchor.no", lastChat());

		WorldServer nether = loader.server.func_71218_a(-1);
		loader.server.func_184103_al().transferPlayerToDimension(player, -1, new Teleporter(nether));
		nether.func_175656_a(anchor, EBlocks.ANCHOR_IGNIS.getBlock().func_176223_P());
		// After two uses in the nether, the stage ends complete, exactly one LordSpirit stands
		// within 8 blocks, and the last message is lord.anchor.no again.
		for (int use = 0; use < 2; use++)
			loader.useItemOnBlock(anchor, EnumFacing.UP, EnumHand.MAIN_HAND);
		assertTrue(stage(EElements.FIRE).isComplete());
		assertEquals(1, nether.func_72872_a(LordSpirit.class, player.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D)).size());
		assertEquals("lord.anchor.no", lastChat());
		// Returns the player to the overworld for the other tests.
		loader.server.func_184103_al().transferPlayerToDimension(player, 0, new Teleporter(loader.server.func_71218_a(0)));
	}
}
