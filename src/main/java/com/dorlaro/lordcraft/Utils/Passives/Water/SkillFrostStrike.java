/*
 * A water passive that gives the hurt entity of each hurt event it runs for a MainClass.frostbite
 * effect with duration 80 and amplifier 0, whatever caused the damage.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillFrostStrike extends PassiveSkill<LivingHurtEvent> {
	public SkillFrostStrike() {
		super(EElements.WATER, 6, EResearch.ICE, false);
	}

	@Override
	public void run(LivingHurtEvent event) {
		event.getEntityLiving().func_70690_d(new PotionEffect(MainClass.frostbite, 80, 0));
	}

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
