/*
 * A water passive that, on player ticks, calls func_70691_i(1.0f) on the player when
 * func_70055_a(field_151586_h), the world's func_72896_J(), or a BlockLiquid at the player's
 * position holds, and field_70173_aa is a multiple of 80.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillHealing extends PassiveSkill<PlayerTickEvent> {
	public SkillHealing() {
		super(EElements.WATER, 5, EResearch.STEAM, true);
	}

	@Override
	public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // This gate matches the one in SkillFeeding, so when both skills are active they take
        // effect on the same counts.
        if((player.func_70055_a(Material.field_151586_h) || player.func_130014_f_().func_72896_J()
		|| player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockLiquid) && player.field_70173_aa%80 == 0)
		player.func_70691_i(1.0f);
	}

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
