/*
 * Gives the player a flat bonus of 3 to SharedMonsterAttributes.field_111264_e, but only while the
 * other modifier checked by its fixed id is absent. Otherwise it strips its own bonus. Because run
 * re-checks this every time it is called, the bonus comes and goes with that other modifier. fail
 * always removes it by MainClass.airDamID.
 */
package com.dorlaro.lordcraft.Utils.Passives.Air;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Melee Combatant
 * Air 2
 * These air pockets allow you to hit harder in combat
 */
public class SkillMeleeCombatant extends PassiveSkill<PlayerTickEvent> {

	public SkillMeleeCombatant() {
		super(EElements.AIR, 2);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		
		// The bonus only applies while no held item provides its own attack damage modifier
		if (map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_111127_a(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF")) == null) {
			Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
			// Operation 0 adds 3 to the base value, so a base of 1 reads as 4 while the modifier
			// is present.
			mods.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(MainClass.airDamID, "air_melee", 3d, 0).func_111168_a(false));
			
			map.func_111147_b(mods);
		}
		else {
			// Only the modifier with airDamID is removed, so the other modifier stays, and the two
			// are never left applied together by this method.
			map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(MainClass.airDamID);			
		}
	}

	@Override
	public void fail(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		map.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(MainClass.airDamID);
	}
	
}
