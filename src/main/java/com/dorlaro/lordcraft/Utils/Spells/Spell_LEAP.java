/*
 * Launches the player along their look direction with an air spell costing 15 before discount. The
 * quest update and mana deduction run on both sides. The velocity change runs only when
 * field_72995_K is false and is then sent to the player's own connection.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Spell_LEAP extends Spell{

	public Spell_LEAP()
	{
		super(15);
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
		int localCost = ModHelper.manaWithDiscount(p, EElements.AIR, cost);
		
		if(currMana >= localCost)
		{
			// This comes before the field_72995_K check, so the quest update runs on both sides.
			p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~" + getName());

			if(!p.field_70170_p.field_72995_K)
			{
				Vec3d look = p.func_70040_Z().func_72432_b();
				double d = 16;
				// The look vector is scaled by d = 16 before being added to the player's motion.
				look = look.func_186678_a(d);
				
				p.func_70024_g(look.field_72450_a, look.field_72448_b, look.field_72449_c);
				//Push the new velocity to the client
				((EntityPlayerMP)p).field_71135_a.func_147359_a(new SPacketEntityVelocity(p));
			}
			
			mana.setMana(currMana - localCost);
			return true;
		}
		
		return false;
	}
	
	public String getName()
	{
		return "air6_self";
	}

}
