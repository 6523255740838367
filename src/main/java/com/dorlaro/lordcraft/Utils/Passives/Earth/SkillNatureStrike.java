package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Nature Strike
 * Earth 6, plant study
 * Living strike are infected with a powerful rot
 * Rot that damages overtime
 */
public class SkillNatureStrike extends PassiveSkill<LivingHurtEvent> {

	public SkillNatureStrike() {
		super(EElements.EARTH, 6, EResearch.PLANT, false);
	}

	
	@Override
	public void run(LivingHurtEvent event) {
		// Applies to the entity that was hurt, for 100 ticks at amplifier 1.
		event.getEntityLiving().func_70690_d(new PotionEffect(Potion.func_188412_a(19), 100, 1));
	}

	@Override
	public void fail(LivingHurtEvent event) {}

}
