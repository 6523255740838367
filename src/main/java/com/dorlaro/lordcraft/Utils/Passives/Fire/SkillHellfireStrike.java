/*
 * A fire passive that gives the hurt entity of each hurt event it runs for a MainClass.hellfire
 * effect with duration 400, with no check on the damage source.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillHellfireStrike extends PassiveSkill<LivingHurtEvent> {
    public SkillHellfireStrike() {
        super(EElements.FIRE, 5, EResearch.HELLFIRE, true);
    }

    @Override
    public void run(LivingHurtEvent event) {
		// The two-argument PotionEffect constructor leaves the amplifier at its default of 0.
		event.getEntityLiving().func_70690_d(new PotionEffect(MainClass.hellfire, 400));
    }

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
