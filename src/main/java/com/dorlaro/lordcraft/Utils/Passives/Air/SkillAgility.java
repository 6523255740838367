package com.dorlaro.lordcraft.Utils.Passives.Air;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Agility
 * Air 5
 * Hold the air pocket in you to process compressed air
 * This agile process makes you nimble
 */
public class SkillAgility extends PassiveSkill<PlayerTickEvent> {

	/**
	 * Constructed with a research requirement and a false flag, unlike the plain element-and-tier
	 * skills.
	 */
	public SkillAgility() {
		super(EElements.AIR, 5, EResearch.SELF, false);
	}

	@Override
	public void run(PlayerTickEvent event) {
		// Both effects last only 1 tick, so they must be reapplied every tick to persist, and they
		// lapse almost at once after the skill stops running.
		event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 1, 1));
		event.player.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 1, 1));
	}

	@Override
	public void fail(PlayerTickEvent event) {}	
	
}
