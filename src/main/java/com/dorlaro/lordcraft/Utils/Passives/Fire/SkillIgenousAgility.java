/*
 * A fire passive that, on each player tick where func_70027_ad() holds, applies the potion from
 * Potion.func_188412_a(1) with duration 200 and amplifier 3.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillIgenousAgility extends PassiveSkill<PlayerTickEvent> {
    public SkillIgenousAgility() {
        super(EElements.FIRE, 5, EResearch.DRAGON, false);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // No counter gates this check, so the effect is applied again on every tick in which the
        // condition holds.
        if(player.func_70027_ad()) player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 200, 3));
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
