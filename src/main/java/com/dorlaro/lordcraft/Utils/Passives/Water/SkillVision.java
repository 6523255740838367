/*
 * A water passive that, on each player tick where func_70055_a(field_151586_h) holds or a
 * BlockLiquid stands at the player's position, applies the potion from Potion.func_188412_a(16)
 * with duration 300 and amplifier 0.
 */
package com.dorlaro.lordcraft.Utils.Passives.Water;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillVision extends PassiveSkill<PlayerTickEvent> {
    public SkillVision() {
        super(EElements.WATER, 3);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // No counter gates this check, so the effect is applied on every tick that qualifies, not
        // only on every 80th count as in the other water tick passives.
        if(player.func_70055_a(Material.field_151586_h) || player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockLiquid)
		player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 300, 0));
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
