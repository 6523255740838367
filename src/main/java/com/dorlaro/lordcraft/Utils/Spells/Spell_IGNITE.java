/*
 * Lights the block the player targets with a fire spell costing 20 before discount. It briefly
 * puts an Items.field_151059_bz stack in the player's hand and uses it on the block found by
 * ModHelper.rayTrace(p, 100, 0). It then puts the original stack back. The world changes only when
 * field_72995_K is false, but the discounted cost is deducted on every cast that has enough mana.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_IGNITE extends Spell{

	public Spell_IGNITE()
	{
		super(20);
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
			if(!p.field_70170_p.field_72995_K) 
			{
				p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());

				// The same hand is used for the swap, the use and the restore, so all three touch
				// one slot.
				EnumHand hand = p.func_184600_cs();
				// The player's real item is kept here; without it the hand would be left holding
				// the temporary item.
				ItemStack previousItem = p.func_184586_b(hand);
				
				//Temporarily swap in a fire starter item and use it on the targeted block
				p.func_184611_a(hand, new ItemStack(Items.field_151059_bz));
				
				RayTraceResult result = ModHelper.rayTrace(p, 100, 0);
				// The temporary item is used on the hit position and face from the ray trace, with
				// all three hit offsets set to 0.
				p.func_184586_b(hand).func_179546_a(p, p.field_70170_p, result.func_178782_a(), hand, result.field_178784_b, 0, 0, 0);

				// This restore must come after the use, or the use would act on the player's own
				// item.
				p.func_184611_a(hand, previousItem);
			}
			
			// Deducted on both sides, including when field_72995_K is true and nothing was lit.
			mana.setMana(currMana - localCost);
			return true;			
		}
		
		return false;
	}

	public String getName()
	{
		return "fire1";
	}

}
