/*
 * A water passive that adds 3 to a hurt event's damage when the source reports func_76352_a() and
 * is an EntityDamageSourceIndirect whose func_76364_f() entity is an EntitySnowball.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillIceBalls extends PassiveSkill<LivingHurtEvent> {
	public SkillIceBalls() {
		super(EElements.WATER, 5, EResearch.ICE, false);
	}

	@Override
	public void run(LivingHurtEvent event) {
		// The instanceof test guards the cast below, and other source types pass through with
		// their damage unchanged.
		if(event.getSource().func_76352_a() && event.getSource() instanceof EntityDamageSourceIndirect) {
			EntityDamageSourceIndirect source = (EntityDamageSourceIndirect)event.getSource();
			// A snowball hit of 0 becomes 3, and one of 2.5 becomes 5.5.
			if(source.func_76364_f() instanceof EntitySnowball) event.setAmount(event.getAmount()+3.0f);
		}
	}

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
