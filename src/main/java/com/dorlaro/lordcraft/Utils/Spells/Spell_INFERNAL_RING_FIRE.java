/*
 * Damages every living entity around the caster with a fire spell costing 80 before discount. It
 * searches a box 16 blocks to each side horizontally and 8 up and down from the player's block
 * position, leaving out the player. When field_72995_K is false, each target that
 * ModHelper.canHurt accepts takes 16 elemental fire damage and gets func_70015_d(10). A position
 * message "sa" is then sent to clients and mana is deducted. The cast succeeds even when no entity
 * is found.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Spell_INFERNAL_RING_FIRE extends Spell
{
	public Spell_INFERNAL_RING_FIRE()
	{
		super(80);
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
		int localCost = ModHelper.manaWithDiscount(p, EElements.FIRE, cost);
				
		if(currMana >= localCost)
		{
			// Example: a player at (100, 64, -20) gives a box from (84, 56, -36) to (116, 72, -4),
			// a region 32 by 16 by 32.
			BlockPos target = p.func_180425_c();
			
			// Makes the quest update happen once per cast, and only if at least one living entity
			// is in range.
			boolean worked = false;
			
			for(Entity e : p.func_130014_f_().func_72839_b(p, new AxisAlignedBB(target.func_177958_n() - 16, target.func_177956_o() - 8, target.func_177952_p() - 16, target.func_177958_n() + 16, target.func_177956_o() + 8, target.func_177952_p() + 16)))
			{
				// When field_72995_K is true the loop finds entities but acts on none of them.
				if(e instanceof EntityLivingBase && !p.field_70170_p.field_72995_K)
				{
					if(!worked)
					{
						p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());
						worked = true;
					}
					
					// The quest flag is set before this filter, so a living entity that cannot be
					// hurt still counts toward the quest.
					if(ModHelper.canHurt((EntityLivingBase)e))
					{
						((EntityLivingBase)e).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(p), 16f);	
						
						// Applied only to entities that passed canHurt, right after the damage.
						e.func_70015_d(10);
					}
				}
			}
			
			if(!p.field_70170_p.field_72995_K)
				ModHelper.sendPosMessageToClients(p, "sa", CommonValues.ELEMENTALCOLOURS[EElements.WATER.ordinal()+1]);

			// Deducted whether or not any entity was hit.
			mana.setMana(currMana - localCost);
			return true;
		}
		
		return false;
	}

	public String getName()
	{
		return "fire6_hellfire";
	}

}
