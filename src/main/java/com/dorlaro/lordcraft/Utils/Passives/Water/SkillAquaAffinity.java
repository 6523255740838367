/*
 * A water passive that raises block-breaking speed in a BreakSpeed event by a factor of 5 when
 * func_70055_a(field_151586_h) holds for the player, then by 1.5 when the world's func_72896_J()
 * holds.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.material.Material;
import net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed;

public class SkillAquaAffinity extends PassiveSkill<BreakSpeed> {
	public SkillAquaAffinity() {
		super(EElements.WATER, 1);
	}

	@Override
	public void run(BreakSpeed event) {
		if(event.getEntityPlayer().func_70055_a(Material.field_151586_h)) event.setNewSpeed(event.getNewSpeed()*5);
		// This line reads the speed the line above already raised, so together they multiply it by
		// 7.5: a base of 2 becomes 10, then 15.
		if(event.getEntityPlayer().func_130014_f_().func_72896_J()) event.setNewSpeed(event.getNewSpeed()*1.5f);
	}

	@Override
	public void fail(BreakSpeed event) {
		//NO NEED
	}
}
