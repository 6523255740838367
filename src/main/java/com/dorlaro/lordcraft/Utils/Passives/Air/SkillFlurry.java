/*
 * Raises one player attribute while this Air skill runs and takes it back when it fails. Each call
 * to run builds a modifier of 0.5 under MainClass.airFlurryID and hands it to the player's
 * attribute map. fail removes the modifier under that same id, so both methods depend on sharing
 * it.
 */
package com.dorlaro.lordcraft.Utils.Passives.Air;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Flurry
 * Air 4
 * Air compressed in the body that is focused to make it faster
 */
public class SkillFlurry extends PassiveSkill<PlayerTickEvent> {

	public SkillFlurry() {
		super(EElements.AIR, 4);
	}	
	
	@Override
	public void run(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		
		Multimap<String, AttributeModifier> mods = HashMultimap.<String, AttributeModifier>create();
		// Operation 0 adds the amount straight onto the attribute's base value, so a base of 4
		// would read as 4.5.
		mods.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(MainClass.airFlurryID, "air_spd", .5d, 0).func_111168_a(false));
		
		map.func_111147_b(mods);
	}

	@Override
	public void fail(PlayerTickEvent event) {
		AbstractAttributeMap map = event.player.func_110140_aT();
		map.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(MainClass.airFlurryID);	
	}
	
}
