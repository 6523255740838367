/*
 * Earth spell cast in the air that launches a 13 by 13 fan of SpreadProjectile entities from the
 * player for one mana charge. Projectiles and the quest update only appear when field_72995_K is
 * false. blockActivate always returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class Spell_SPREAD extends Spell {

	public Spell_SPREAD() {
		super(40);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if(mana >= localCost) {
			if(!player.field_70170_p.field_72995_K) {
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+this.getName());
				// i and j each run -6 to 6, giving 169 projectiles whose two angles are offset in
				// steps of 10, up to 60 either side of the player's own; for example i = -6 and j
				// = 2 add -60 and 20.
				for(int i = -6; i <= 6; i++) {
					for(int j = -6; j <= 6; j++) {
						SpreadProjectile proj = new SpreadProjectile(player.field_70170_p, player);
						proj.func_184538_a(player, player.field_70125_A + i*10, player.field_70177_z + j*10, 0, 0.65f, 0);
						player.field_70170_p.func_72838_d(proj);
					}
				}
			}	
			// Mana is charged once for the whole fan, including when field_72995_K is true and
			// nothing was spawned here.
			playerMana.setMana(mana-localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "earth2";
	}

}
