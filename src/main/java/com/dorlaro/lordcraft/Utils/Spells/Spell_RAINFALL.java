/*
 * Toggles the world's rain flag with a water spell costing 40 before discount. All effects,
 * including the mana deduction, happen only when field_72995_K is false, but true is returned on
 * both sides once mana is enough.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

//Toggles rain
public class Spell_RAINFALL extends Spell{
	
	public Spell_RAINFALL()
	{
		super(40);
	}
	
	@Override
	public boolean blockActivate(EntityPlayer p, BlockPos pos, EnumFacing face, IMana mana)
	{
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer p, IMana mana)
	{
		int currMana = mana.getMana();
		int localCost = ModHelper.manaWithDiscount(p, EElements.WATER, cost);
		
		if(currMana >= localCost)
		{
			if(!p.field_70170_p.field_72995_K)
			{
				p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~" + getName());

				// The current rain state is read first so the next line can invert it.
				boolean rain = p.field_70170_p.func_72912_H().func_76059_o();
				p.field_70170_p.func_72912_H().func_76084_b(!rain);
				// Only turning rain off passes 20000 to func_76080_g; turning rain on sets nothing
				// else.
				if(rain)
					p.field_70170_p.func_72912_H().func_76080_g(20000);
				// Unlike the other spells, the cost is deducted inside the field_72995_K check, so
				// the other side returns true without deducting.
				mana.setMana(currMana - localCost);			
			}			
			
			return true;
		}
		
		return false;
	}

	public String getName()
	{
		return "water4";
	}
	
}
