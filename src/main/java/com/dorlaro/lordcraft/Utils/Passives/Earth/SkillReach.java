package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Reach
 * Earth 4
 * Grip the ground with moon and use your arms as trees to reach farther
 * This nature bound reach lets you get those hard to reach places
 */
public class SkillReach extends PassiveSkill<PlayerTickEvent> {

	public SkillReach() {
		super(EElements.EARTH, 4);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		
		Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
		// Operation 0 adds a flat 3.5 to the reach distance. The fixed reachID makes repeated
		// applications replace the modifier rather than stack it.
		mods.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(MainClass.reachID, "earth_reach", 3.5d, 0).func_111168_a(false));
		
		map.func_111147_b(mods);
	}

	@Override
	public void fail(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		// Removes only this skill's modifier, keeping any other reach bonuses.
		map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);
	}
	
}
