/*
 * A water passive that, on player ticks, raises the food level from func_75116_a() by one, up to
 * 20, when any one of three conditions holds and field_70173_aa is a multiple of 80.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillFeeding extends PassiveSkill<PlayerTickEvent> {
    public SkillFeeding() {
        super(EElements.WATER, 2);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // The three choices are func_70055_a(field_151586_h), the world's func_72896_J(), or a
        // BlockLiquid at the player's position. Math.min turns 19 into 20 and holds 20 at 20.
        if((player.func_70055_a(Material.field_151586_h) || player.func_130014_f_().func_72896_J()
		|| player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
		&& player.field_70173_aa%80 == 0) player.func_71024_bL().func_75114_a(Math.min(20, player.func_71024_bL().func_75116_a()+1));
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
