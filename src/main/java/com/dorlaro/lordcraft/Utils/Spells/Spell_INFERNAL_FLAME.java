/*
 * Launches a HellFireProjectile from the player for a fire spell with a base cost of 50. The spell
 * is refused with a chat message in the Nexus dimension, where no mana is spent. Elsewhere the
 * quest update and spawn happen only when field_72995_K is false, while the cost is deducted on
 * both sides.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_INFERNAL_FLAME extends Spell
{
	public Spell_INFERNAL_FLAME()
	{
		super(50);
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
			// Only the dimension with id DimensionNexus.DIM_ID blocks the cast.
			if(p.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID)
			{
					if(!p.field_70170_p.field_72995_K)
					{
						p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());

						HellFireProjectile proj = new HellFireProjectile(p.field_70170_p, p);
						proj.func_184538_a(p, p.field_70125_A, p.field_70177_z, 0, 1.5f, 0);

						// The projectile is aimed before it is added to the world.
						p.field_70170_p.func_72838_d(proj);
					}			
					
					// Mana is deducted outside the field_72995_K check, so it runs on both sides.
					mana.setMana(currMana - localCost);
			}
			else
			{
				List<ITextComponent> toSend = new ArrayList<>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				
				// The single message is passed to sendNoSpam as an array.
				ChatUtil.sendNoSpam(p, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			// A refused cast still returns true, which a caller cannot tell apart from success.
			return true;
		}

		// Reached only when the discounted cost exceeds current mana.
		return false;
	}

	public String getName()
	{
		return "fire5_hellfire";
	}

}
