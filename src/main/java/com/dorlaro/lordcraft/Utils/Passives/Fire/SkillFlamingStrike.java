/*
 * A fire passive that calls func_70015_d(10) on the entity the hurt event reports as hurt, each
 * time it runs, with no check on the damage source or amount.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillFlamingStrike extends PassiveSkill<LivingHurtEvent> {
    public SkillFlamingStrike() {
        super(EElements.FIRE, 2);
    }

    @Override
    public void run(LivingHurtEvent event) {
        event.getEntityLiving().func_70015_d(10);
    }

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
