/*
 * Tests the lords that live in the Nexus. A @BeforeAll grants THELOS and rides a transporter into
 * the Nexus once, so every test runs in that dimension and places its summoners relative to the
 * origin kept in SavedDataNexus. summon places a summoner block, has the player use it and
 * collects the LordBase entities in a box around it. lastChat reads the newest client chat line,
 * and levels returns the player's lord-level capability, whose per-element levels the tests set to
 * open or refuse a dialogue. lordsRefuseThoseTheyDoNotTrust removes THELOS partway through and
 * adds it back before it ends.
 */
package com.dorlaro.lordcraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Realms.Nexus.SavedDataNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The lords in the Nexus: summoned at their summoners, hurt only by the void, talked to as THELOS. */
public class LordTest extends LoadedMod {
	/**
	 * Set once by toTheNexus and shared by every test as the point that summoner positions are
	 * offset from.
	 */
	static BlockPos origin;

	@BeforeAll
	public static void toTheNexus() {
		// THELOS is needed before the transporter is used; without it the player stays in the
		// overworld, as NexusTest checks.
		EResearch.addResearch(player, EResearch.THELOS);
		NexusTest.useTransporterFrom(new BlockPos(0, 64, 0));
		origin = SavedDataNexus.get(player.field_70170_p).ORIGIN;
	}

	/** The player uses the summoner block at pos (placed there first) and gets the lords standing on it. */
	static List<LordBase> summon(World world, BlockPos pos, EBlocks summoner) {
		world.func_175656_a(pos, summoner.getBlock().func_176223_P());
		loader.useItemOnBlock(pos, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Only LordBase entities inside the box are returned, so an empty list means no lord
		// appeared, which is what the overworld test expects.
		return world.func_72872_a(LordBase.class, new AxisAlignedBB(pos.func_177984_a(), pos.func_177981_b(3)).func_72314_b(1.0D, 0.0D, 1.0D));
	}

	static String lastChat() {
		List<ITextComponent> chat = Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines();
		// Takes the last entry, so it must run right after the message of interest; with no chat
		// lines at all, the get call throws.
		return chat.get(chat.size() - 1).func_150260_c();
	}

	static ILordLevel levels() {
		return player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
	}

	@Test
	public void aSummonerReplacesTheLordNearItAndTheLordOpensItsDialogue() {
		BlockPos pos = origin.func_177965_g(4);
		LordBase first = summon(player.field_70170_p, pos, EBlocks.LORD_SUMMON_WATER).get(0);
		// Using the same summoner a second time must leave exactly one lord, and the first lord's
		// field_70128_L flag must be set.
		List<LordBase> lords = summon(player.field_70170_p, pos, EBlocks.LORD_SUMMON_WATER);
		assertEquals(1, lords.size());
		assertTrue(first.field_70128_L);
		assertTrue(lords.get(0) instanceof LordWater);

		// Water level 0 is enough for the water lord: its dialogue opens with lordNum 0 in both
		// the server container and the client screen.
		levels().setLevel(EElements.WATER, 0);
		loader.interactEntity(lords.get(0), EnumHand.MAIN_HAND);
		QuestContainer open = (QuestContainer) player.field_71070_bA;
		assertTrue(open.openedThroughDialogue);
		assertEquals(0, open.lordNum);
		assertEquals(0, ((QuestGuiContainer) Minecraft.func_71410_x().currentScreen).te.lordNum);
		// Opening the water lord's dialogue also gives the player VOID_POWER research.
		assertTrue(EResearch.hasResearchIgnoreCreative(player, EResearch.VOID_POWER));
		player.func_71053_j();
	}

	@Test
	public void summonersOutsideTheNexusDoNothing() {
		World overworld = loader.server.func_71218_a(0);
		// The same summon call in dimension 0 finds no lord at all.
		assertEquals(0, summon(overworld, new BlockPos(2, 64, 2), EBlocks.LORD_SUMMON_EARTH).size());
	}

	@Test
	public void lordsTakeOnlyVoidDamage() {
		LordBase lord = summon(player.field_70170_p, origin.func_177964_d(4), EBlocks.LORD_SUMMON_AIR).get(0);
		// A player attack and an "inFire" source are both refused and leave health at 20; only
		// DamageSource.field_76380_i takes the full 5, down to 15.
		assertFalse(loader.attackEntity(lord));
		assertFalse(lord.func_70097_a(new DamageSource("inFire"), 5.0F));
		assertEquals(20.0F, lord.func_110143_aJ());
		assertTrue(lord.func_70097_a(DamageSource.field_76380_i, 5.0F));
		assertEquals(15.0F, lord.func_110143_aJ());
	}

	@Test
	public void lordsRefuseThoseTheyDoNotTrust() {
		LordBase earth = new LordEarth(player.field_70170_p, origin.func_177970_e(4));
		LordBase fire = new LordFire(player.field_70170_p, origin.func_177970_e(6));
		player.field_70170_p.func_72838_d(earth);
		player.field_70170_p.func_72838_d(fire);
		// At water level 0, earth answers with distrust and fire asks for the other three lords
		// first, and neither opens a screen.
		levels().setLevel(EElements.WATER, 0);
		loader.interactEntity(earth, EnumHand.MAIN_HAND);
		assertEquals("I do not trust thee!", lastChat());
		loader.interactEntity(fire, EnumHand.MAIN_HAND);
		assertEquals("Speak to Aqua, Terra and Aer first!", lastChat());
		assertNull(Minecraft.func_71410_x().currentScreen);

		// Water level 1 opens earth's dialogue as lordNum 1. With water, earth and air all at 1,
		// fire opens as lordNum 2; earth and air then go back to 0.
		levels().setLevel(EElements.WATER, 1);
		loader.interactEntity(earth, EnumHand.MAIN_HAND);
		assertEquals(1, ((QuestContainer) player.field_71070_bA).lordNum);
		player.func_71053_j();
		levels().setLevel(EElements.EARTH, 1);
		levels().setLevel(EElements.AIR, 1);
		loader.interactEntity(fire, EnumHand.MAIN_HAND);
		assertEquals(2, ((QuestContainer) player.field_71070_bA).lordNum);
		player.func_71053_j();
		levels().setLevel(EElements.EARTH, 0);
		levels().setLevel(EElements.AIR, 0);

		// Without THELOS, earth answers by chat, and a LordSpirit that was never added to the
		// world refuses the interaction outright. THELOS is then restored before the last check.
		EResearch.removeResearch(player, EResearch.THELOS);
		loader.interactEntity(earth, EnumHand.MAIN_HAND);
		assertEquals("You are not the Thelos! How did you find your way here?", lastChat());
		assertFalse(loader.interactEntity(new LordSpirit(player.field_70170_p), EnumHand.MAIN_HAND));
		EResearch.addResearch(player, EResearch.THELOS);
		assertNull(Minecraft.func_71410_x().currentScreen);
	}
}
