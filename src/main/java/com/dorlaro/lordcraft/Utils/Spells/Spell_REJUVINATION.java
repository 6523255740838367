/*
 * Heals with a water spell costing 20 before discount, in two modes chosen by
 * ModHelper.isAlternate. The normal mode acts on the caster: it applies the potion with id 6 at
 * level 1 and a 200-tick MobEffects.field_76428_l effect at amplifier 1, plus a ring of water-wake
 * particles. The alternate mode picks a point from a ray trace and gives each living entity in a
 * box around it the weaker form, level 0 and amplifier 0, with the same particles. In both modes
 * mana is deducted and true returned once mana is enough.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_REJUVINATION extends Spell
{
	public Spell_REJUVINATION()
	{
		super(20);
	}

	@Override
	public boolean blockActivate(EntityPlayer p, BlockPos pos, EnumFacing face, IMana mana)
	{
		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean airActivate(EntityPlayer p, IMana mana)
	{
		int currMana = mana.getMana();
		int localCost = ModHelper.manaWithDiscount(p, EElements.WATER, cost);

		if(currMana >= localCost)
		{
			if(!ModHelper.isAlternate(p))
			{
				// The effects apply only when field_72995_K is false, but the particle loop below
				// runs on both sides.
				if(!p.field_70170_p.field_72995_K)
				{
					p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~" + getName());

					Potion.func_188412_a(6).func_180793_a(p, p, p, 1, 1.0);
					// 10 * 20 = 200 ticks at amplifier 1, one step stronger than the area mode.
					p.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 10 * 20, 1));
				}

				// j takes the values 0, 3, ..., 180, giving 61 particles.
				for(int j = 0; j <= 180; j+=3)
				{
					double d3 = 0.5333333333333333;
					// Math.sin and Math.cos read j as radians, so the points fall at many angles
					// on a circle of radius about 0.533 around the caster.
					double d0 = p.field_70165_t + Math.sin(j) * d3;
					double d2 = p.field_70161_v + Math.cos(j) * d3;
					// Particles sit 0.35 above the caster's field_70163_u.
					double d1 = (p.field_70163_u+0.35D);
					p.func_130014_f_().func_175688_a(EnumParticleTypes.WATER_WAKE, d0, d1, d2, 0D, 0.25D * (double)p.field_70131_O, 0D, new int[0]);
				}
			}
			else
			{
				RayTraceResult r = ModHelper.rayTrace(p, 100, 0);

				// Stays on the player's own position unless the ray trace hits a block or an
				// entity.
				BlockPos target = p.func_180425_c();

				if(r.field_72313_a.equals(RayTraceResult.Type.BLOCK))
					target = r.func_178782_a();
				else if(r.field_72313_a.equals(RayTraceResult.Type.ENTITY))
					target = r.field_72308_g.func_180425_c();

				boolean worked = false;

				// Passing null leaves no entity out, so the caster is healed too when inside the
				// box. Example: a target at (10, 70, 10) gives a box from (5, 65, 5) to (15, 75,
				// 15).
				for(Entity e : p.func_130014_f_().func_72839_b(null, new AxisAlignedBB(target.func_177958_n() - 5, target.func_177956_o() - 5, target.func_177952_p() - 5, target.func_177958_n() + 5, target.func_177956_o() + 5, target.func_177952_p() + 5)))
				{
					if(e instanceof EntityLivingBase)
					{					
						if(!p.field_70170_p.field_72995_K)
						{
							if(!worked)
							{
								// The quest counts only for an entity that passes func_70662_br or
								// has func_110143_aJ below func_110138_aP. Until one does, worked
								// stays false and later entities can still trigger it.
								if(((EntityLivingBase)e).func_70662_br() || ((EntityLivingBase)e).func_110143_aJ() < ((EntityLivingBase)e).func_110138_aP())
								{
									p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~" + getName());
									worked = true;
								}							
							}

							// Level 0 here against 1 in the self mode, and amplifier 0 on the next
							// line against 1.
							Potion.func_188412_a(6).func_180793_a(p, p, (EntityLivingBase)e, 0, 1.0);
							((EntityLivingBase)e).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 10 * 20, 0));
						}					

						// The same 61-point ring as in the self mode, centred on each affected
						// entity and run on both sides.
						for(int j = 0; j <= 180; j+=3)
						{
							double d3 = 0.5333333333333333;
							double d0 = e.field_70165_t + Math.sin(j) * d3;
							double d2 = e.field_70161_v + Math.cos(j) * d3;
							double d1 = (e.field_70163_u+0.35D);
							e.func_130014_f_().func_175688_a(EnumParticleTypes.WATER_WAKE, d0, d1, d2, 0D, 0.25D * (double)e.field_70131_O, 0D, new int[0]);
						}
					}					
				}				
			}

			// Deducted on both sides and in both modes, even when the box held no entity.
			mana.setMana(currMana - localCost);
			return true;
		}

		return false;
	}

	public String getName()
	{
		return "water1";
	}
}
