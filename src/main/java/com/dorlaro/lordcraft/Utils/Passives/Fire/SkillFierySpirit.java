/*
 * A fire passive that, on player ticks, applies the potion from Potion.func_188412_a(6) to the
 * player when func_70027_ad() holds and the player's field_70173_aa counter is a multiple of 240.
 */
package com.dorlaro.lordcraft.Utils.Passives.Fire;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

public class SkillFierySpirit extends PassiveSkill<PlayerTickEvent> {
    public SkillFierySpirit() {
        super(EElements.FIRE, 6, EResearch.DRAGON, false);
    }

    @Override
    public void run(PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // Both checks must pass, so a counter of 480 qualifies while 481 does not, and the effect
        // is applied at most on every 240th count.
        if(player.func_70027_ad() && player.field_70173_aa%240 == 0) {
            player.func_70690_d(new PotionEffect(Potion.func_188412_a(6)));
        }
    }

	@Override
	public void fail(PlayerTickEvent event) {
		//NO NEED
	}
}
