/*
 * A fire passive that, on a hurt event, calls func_70015_d(10) on the entity returned by the
 * damage source's func_76346_g().
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillFlamingRetaliation extends PassiveSkill<LivingHurtEvent> {
    public SkillFlamingRetaliation() {
        super(EElements.FIRE, 6, EResearch.HELLFIRE, true);
    }

    @Override
    public void run(LivingHurtEvent event) {
    	Entity e = event.getSource().func_76346_g();
    	// Sources with no such entity return null here, and the call is skipped for them so it
    	// does not throw.
    	if(e != null) e.func_70015_d(10);
    }

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
