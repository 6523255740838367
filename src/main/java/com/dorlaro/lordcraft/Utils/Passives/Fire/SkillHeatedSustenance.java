/*
 * A fire passive that, on player ticks, applies the potion from Potion.func_188412_a(6) when the
 * player is in field_151587_i per func_70055_a, or a BlockLiquid stands at the player's position,
 * and the field_70173_aa counter is a multiple of 200.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillHeatedSustenance extends PassiveSkill<PlayerTickEvent> {
    public SkillHeatedSustenance() {
        super(EElements.FIRE, 3);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // The parentheses make the modulo check gate both location tests: at a count of 400 either
        // test is enough, and at 401 neither one is.
        if((player.func_70055_a(Material.field_151587_i) || player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
        && player.field_70173_aa%200 == 0) 
        	player.func_70690_d(new PotionEffect(Potion.func_188412_a(6)));
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
