/*
 * Air spell that, given enough discounted mana, records AIR quest progress and spawns a fan of 13
 * AirSpreadProjectile entities from the caster. Both of these happen only where
 * caster.field_70170_p.field_72995_K is false. The cost is deducted and true returned in either
 * case.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class Spell_CUT extends Spell {

	public Spell_CUT() {
		super(50);
	}

	@Override
	public boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer caster, IMana mana) {
		int manaLevel = mana.getMana();
		int toPay = ModHelper.manaWithDiscount(caster, EElements.AIR, cost);
		if(manaLevel >= toPay) {
			if(!caster.field_70170_p.field_72995_K) {
				caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~"+getName());
				// fan of projectiles spread 10 degrees apart around the look direction
				for(int i = -6; i <= 6; i++) {
					AirSpreadProjectile proj = new AirSpreadProjectile(caster.field_70170_p, caster);
					// The second angle argument steps by 10 per projectile, so i = -6 offsets it
					// by -60 and i = 6 by +60, a 120 degree span centred on i = 0.
					proj.func_184538_a(caster, caster.field_70125_A, caster.field_70177_z+i*10, 0f, 1.15f, 0f);
					caster.field_70170_p.func_72838_d(proj);
				}
			}
			mana.setMana(manaLevel-toPay);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "air2";
	}

}
