package com.dorlaro.lordcraft.Utils.Passives.Air;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Step Assist
 * Air 1
 * Air compression placed in the legs
 * Can be used to assist traversal when small steps are needed
 */
public class SkillStepAssist extends PassiveSkill<PlayerTickEvent> {
		
	public SkillStepAssist() {
		super(EElements.AIR, 1);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		// Set on every tick the skill runs, because fail resets the value whenever the skill
		// stops.
		event.player.field_70138_W = 1.1f;
	}

	@Override
	public void fail(PlayerTickEvent event) {
		// Restores the value only in the START phase, so the reset happens once per tick rather
		// than twice.
		if (event.phase == TickEvent.Phase.START) {
			event.player.field_70138_W = MainClass.oldStepHeight;			
		}
	}
	
}
