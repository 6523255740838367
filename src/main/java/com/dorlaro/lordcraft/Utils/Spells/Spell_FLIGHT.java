/*
 * Casts an air spell with a base cost of 120. If the player has enough mana after the air
 * discount, it advances the player's air quest, gives the player a flight effect that items cannot
 * clear, and deducts the discounted cost. No field_72995_K check is made, so the quest update and
 * the mana deduction run on whichever side calls it.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

//Grants the player the flight effect, which cannot be cured by items
public class Spell_FLIGHT extends Spell
{
	public Spell_FLIGHT()
	{
		// The 120 passed to Spell comes back as cost, which ModHelper.manaWithDiscount reduces for
		// the air element before the mana check.
		super(120);
	}

	@Override
	public boolean blockActivate(EntityPlayer p, BlockPos pos, EnumFacing face, IMana mana)
	{
		// Casting at a block does nothing and reports failure.
		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean airActivate(EntityPlayer p, IMana mana)
	{
		int currMana = mana.getMana();
		int localCost = ModHelper.manaWithDiscount(p, EElements.AIR, cost);
		
		if(currMana >= localCost)
		{
			p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~" + getName());

			// The duration is 20*20 + 10 = 410 ticks at amplifier 0.
			PotionEffect p_ = new PotionEffect(MainClass.flight, 20*20 + 10, 0);
			// An empty curative list leaves no item that can remove this effect.
			p_.setCurativeItems(new ArrayList<>());
			
			p.func_70690_d(p_);
			
			mana.setMana(currMana - localCost);
			return true;
		}
		
		// With too little mana nothing changes and false is returned.
		return false;
	}
	
	public String getName()
	{
		return "air4";
	}

}
