package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Steady
 * Earth 1
 * Feel the pull of gravity even if it is your first time
 */
public class SkillSteady extends PassiveSkill<PlayerTickEvent> {
		
	public SkillSteady() {
		super(EElements.EARTH, 1);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		// Lasts 20 ticks at amplifier 1 and is reapplied while the skill runs, so it wears off
		// shortly after the skill stops.
		event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
	}

	@Override
	public void fail(PlayerTickEvent event) {
		
	}
	
}
