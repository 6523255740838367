/*
 * A water passive that, when func_70055_a(field_151586_h) holds for the player and field_70173_aa
 * is a multiple of 80, raises the value from func_70086_ai() by 20 through func_70050_g, capped at
 * 300.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillRespiration extends PassiveSkill<PlayerTickEvent> {
    public SkillRespiration() {
        super(EElements.WATER, 4);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // For example, 100 becomes 120, while 290 would reach 310 but Math.min holds it at 300.
        if(player.func_70055_a(Material.field_151586_h) && player.field_70173_aa%80 == 0) player.func_70050_g(Math.min(300, player.func_70086_ai()+20));
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
