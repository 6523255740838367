package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Repair
 * Earth 6
 * Through Harmony of man and nature you can mend broken metal
 * Nature flinches and reveals it's intent on being whole
 */
public class SkillRepair extends PassiveSkill<PlayerTickEvent> {

	public SkillRepair() {
		super(EElements.EARTH, 6, EResearch.METAL, true);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		EntityPlayer player = event.player;
		// Runs once every 80 ticks of the player's age.
		if (player.field_70173_aa % 80 == 0) {
			// Checks both the main hand and the off hand.
			for (EnumHand hand : EnumHand.values()) {
				ItemStack stack = player.func_184586_b(hand);
				// Only damageable stacks are changed, and each pass lowers their damage value by
				// 1.
				if (stack.func_77984_f() && stack.func_77952_i() < stack.func_77958_k()) {
					stack.func_77964_b(stack.func_77952_i() - 1);
				}
			}			
		}
	}

	@Override
	public void fail(PlayerTickEvent event) {
		
	}

}
