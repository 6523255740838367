package com.dorlaro.lordcraft.Utils.Events;

import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkills;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Damage changes for living entities that ForgeEvents hands over.
 */
public class PlayerResists {
	
	/**
	 * Runs the passive skills for the hit, then scales elemental damage to a player by the
	 * player's primal element: halved when the source lists it under resist, doubled when it
	 * lists it under weakness. Runs before ForgeEvents' active water primal check.
	 */
	public static void hurt(LivingHurtEvent event) {
		// Passive skills run first, so the element scaling below applies to the amount they leave.
		PassiveSkills.runLivingHurtEvents(event);
		
		if (event.getSource() instanceof DamageSourceElemental && event.getEntity() instanceof EntityPlayer) {
			DamageSourceElemental source = (DamageSourceElemental) event.getSource();
			EntityPlayer player = (EntityPlayer) event.getEntity();
			// Primals are looked up by the player's UUID string; a player without one, or without
			// an element, takes the damage unchanged.
			IPrimal primal = LordStorageAccessor.getPrimal(player.field_70170_p).get(player.func_110124_au().toString());
			if (primal == null || primal.getElement() == null) {
				return;
			}
			EElements element = primal.getElement();
			if (source.resist.contains(element)) {
				// Both checks can apply: an element listed under resist and weakness halves and
				// then doubles, so 6 damage becomes 3 and then 6 again.
				event.setAmount(event.getAmount() / 2);
			}
			if (source.weakness.contains(element)) {
				event.setAmount(event.getAmount() * 2);
			}
		}
	}
	
	/**
	 * Falls are left as they are: nothing in the mod changes fall damage.
	 */
	public static void falls(LivingFallEvent event) {
	}
	
}
