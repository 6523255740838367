/*
 * Keeps one potion effect on the player while this Earth level-2 skill runs; fail does nothing.
 */
package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Hold Fast
 * Earth 2
 * Set the body firmly
 */
public class SkillHoldFast extends PassiveSkill<PlayerTickEvent> {

	public SkillHoldFast() {
		super(EElements.EARTH, 2);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		// Potion id 11 at amplifier 1 lasts 20 ticks, so once run stops being called the effect
		// ends within about a second.
		event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 20, 1));
	}

	@Override
	public void fail(PlayerTickEvent event) {

	}

}
