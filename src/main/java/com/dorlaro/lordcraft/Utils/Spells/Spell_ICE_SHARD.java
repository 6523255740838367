/*
 * Fires a ShardProjectile from the player for a water spell with a base cost of 70. Mana is
 * checked first. Inside the Nexus dimension the cast is refused with a chat message and no mana is
 * spent. Elsewhere the quest update and projectile spawn happen only when field_72995_K is false,
 * while the mana deduction runs either way.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

//Fires an ice shard projectile in the direction the player is looking
public class Spell_ICE_SHARD extends Spell
{
	public Spell_ICE_SHARD()
	{
		super(70);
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
			// Only the dimension whose id equals DimensionNexus.DIM_ID blocks the spell; every
			// other dimension allows it.
			if(p.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID)
			{
				if(!p.field_70170_p.field_72995_K)
				{
					p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~" + getName());

					ShardProjectile proj = new ShardProjectile(p.field_70170_p, p);
					proj.func_184538_a(p, p.field_70125_A, p.field_70177_z, 0, 1.5f, 0);
					
					// The shard is set up from the player before being added to the world, so it
					// spawns already aimed.
					p.field_70170_p.func_72838_d(proj);
				}				
				// This sits outside the field_72995_K check, so mana is deducted on both sides.
				mana.setMana(currMana - localCost);
			}
			else
			{
				List<ITextComponent> toSend = new ArrayList<>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				
				// sendNoSpam takes an array, so the one-element list is converted before sending.
				ChatUtil.sendNoSpam(p, toSend.toArray(new ITextComponent[toSend.size()]));
			}			
			// True is returned on the refused branch too, so a caller sees a blocked cast as
			// handled even though no mana was taken.
			return true;
		}
		
		return false;
	}

	public String getName()
	{
		return "water6_ice";
	}

}
