package com.dorlaro.lordcraft.Utils.Passives.Air;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

/**
 * Gale Force
 * Air 3
 * Compressed air is pushed out of you when you are hurt
 * The strengthened air from pushing out of you is more powerful
 */
public class SkillGaleForce extends PassiveSkill<LivingKnockBackEvent> {

	public SkillGaleForce() {
		super(EElements.AIR, 3);
	}
	
	@Override
	public void run(LivingKnockBackEvent event) {
		// Scales from the original strength rather than the current one. This gives a steady 2.5x
		// even if another handler changed it; for example, 0.4 becomes 1.0.
		event.setStrength(event.getOriginalStrength() * 2.5f);
	}

	@Override
	public void fail(LivingKnockBackEvent event) {
		
	}

}
