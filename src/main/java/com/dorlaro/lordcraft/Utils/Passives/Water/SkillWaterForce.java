/*
 * A water passive that multiplies a hurt event's damage by 1.5 when the damage source's
 * func_76346_g() entity is non-null and either func_70055_a(field_151586_h) holds for it or a
 * BlockLiquid stands at its position.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SkillWaterForce extends PassiveSkill<LivingHurtEvent> {
	public SkillWaterForce() {
		super(EElements.WATER, 6, EResearch.STEAM, true);
	}

	@Override
	public void run(LivingHurtEvent event) {
		Entity t = event.getSource().func_76346_g();
		// The null test comes first, so the short-circuit && skips the location checks when there
		// is no such entity. Damage of 4 becomes 6.
		if(t != null && (t.func_70055_a(Material.field_151586_h) || t.field_70170_p.func_180495_p(t.func_180425_c()).func_177230_c() instanceof BlockLiquid))
		event.setAmount(event.getAmount()*1.5f);
	}

	@Override
	public void fail(LivingHurtEvent event) {
		//NO NEED
	}
}
