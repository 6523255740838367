/*
 * A fire passive that sets a hurt event's damage to 0 when its source reports func_76347_k() as
 * true, and leaves all other damage as it was.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillFlameImmunity extends PassiveSkill<LivingHurtEvent> {
    public SkillFlameImmunity() {
        super(EElements.FIRE, 1);
    }

    @Override
    public void run(LivingHurtEvent event) {
        // Setting the amount to 0 keeps the event going instead of cancelling it.
        if(event.getSource().func_76347_k()) event.setAmount(0);
    }

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
