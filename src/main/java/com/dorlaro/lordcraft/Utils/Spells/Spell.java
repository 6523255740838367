/*
 * Holds the per-element spell table and routes a caster's spell slot to the matching Spell
 * instance. init fills spellMap with eight spells each for WATER, EARTH, AIR and FIRE, and the two
 * static activate methods read that map. init must therefore run before any cast; otherwise
 * spellMap.get returns null and the call throws. Each static method checks the caster's level for
 * the element against the slot, remaps the slot, then forwards to the instance's block or air
 * handler and returns its boolean.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public abstract class Spell {

	/**
	 * Static and shared by every caller, keyed by element; the order of each list is the slot
	 * order that the static dispatchers index into.
	 */
	public static HashMap<EElements, List<Spell>> spellMap = new HashMap<>();

	/**
	 * Base mana price; every shown subclass passes it through ModHelper.manaWithDiscount before
	 * comparing it with the caster's current mana.
	 */
	protected int cost = 0;

	public Spell(int cost) {
		this.cost = cost;
	}

	public abstract boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana);
	public abstract boolean airActivate(EntityPlayer caster, IMana mana);
	public abstract String getName();

	/**
	 * Returns false without casting unless the caster's level for the element is above index, so a
	 * level of 3 unlocks slots 0 to 2.
	 */
	public static boolean blockActivate(EntityPlayer caster, EElements element, BlockPos pos, EnumFacing side, IMana mana, int index) {
		if(caster.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(element) > index) {
			// from slot 4 on, the spell is shifted by two unless the element's tier 2 research is done
			int index2 = index < 4 ? index : index + (EResearch.hasResearch(caster, ModHelper.tier2.get(element)) ? 0 : 2);
			return spellMap.get(element).get(index2).blockActivate(caster, pos, side, mana);
		}
		return false;
	}

	public static boolean airActivate(EntityPlayer caster, EElements element, IMana mana, int index) {
		if(caster.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(element) > index) {
			// Worked WATER example: index 5 maps to 7 (SUPERHEAT) without the tier 2 research and
			// stays 5 (ICE_SHARD) with it; indices 0 to 3 never move.
			int index2 = index < 4 ? index : index + (EResearch.hasResearch(caster, ModHelper.tier2.get(element)) ? 0 : 2);
			return spellMap.get(element).get(index2).airActivate(caster, mana);
		}
		return false;
	}

	/**
	 * Builds a fresh list for each element and replaces any earlier entry; the order of the add
	 * calls fixes which slot casts which spell.
	 */
	public static void init() {
		List<Spell> spells = new ArrayList<>();
		spells.add(new Spell_REJUVINATION());
		spells.add(new Spell_WHIRLPOOL());
		spells.add(new Spell_WATER_ORB());
		spells.add(new Spell_RAINFALL());
		spells.add(new Spell_SNOWFALL());
		spells.add(new Spell_ICE_SHARD());
		spells.add(new Spell_BOIL());
		spells.add(new Spell_SUPERHEAT());
		spellMap.put(EElements.WATER, spells);
		spells = new ArrayList<>();
		spells.add(new Spell_SMASH());
		spells.add(new Spell_SPREAD());
		spells.add(new Spell_SHOCK());
		spells.add(new Spell_BREAK());
		spells.add(new Spell_TRANSFORM());
		spells.add(new Spell_BONEMEAL());
		spells.add(new Spell_DIVINE());
		spells.add(new Spell_EXCAVATE());
		spellMap.put(EElements.EARTH, spells);
		spells = new ArrayList<>();
		spells.add(new Spell_UPLIFT());
		spells.add(new Spell_CUT());
		spells.add(new Spell_AIR_ORB());
		spells.add(new Spell_FLIGHT());
		spells.add(new Spell_AIRBUFF());
		spells.add(new Spell_LEAP());
		spells.add(new Spell_DISPERSE());
		spells.add(new Spell_VORTEX());
		spellMap.put(EElements.AIR, spells);
		spells = new ArrayList<>();
		spells.add(new Spell_IGNITE());
		spells.add(new Spell_FIREBALL());
		spells.add(new Spell_FIRE_ORB());
		spells.add(new Spell_RING_FIRE());
		spells.add(new Spell_INFERNAL_FLAME());
		spells.add(new Spell_INFERNAL_RING_FIRE());
		spells.add(new Spell_DRAGON_FIRE());
		spells.add(new Spell_DRAGON_FLIGHT());
		spellMap.put(EElements.FIRE, spells);
	}

}
