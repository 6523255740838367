/*
 * Water spell built like the air orb but with a shorter ray of 80. It centres a 4-wide box on the
 * hit block, the hit entity or the caster. Each living entity inside other than the caster takes 4
 * WATERDAMAGE plus a func_70015_d(4) call, if ModHelper.canHurt allows it. Every such entity is
 * also wrapped in flame and wake particles. Once the mana check passes, the discounted cost is
 * always charged, and WATER quest progress is counted once, only if a living entity is found.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_BOIL extends Spell {

	public Spell_BOIL() {
		super(60);
	}

	@Override
	public boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer caster, IMana mana) {
		int manaLevel = mana.getMana();
		int toPay = ModHelper.manaWithDiscount(caster, EElements.WATER, cost);
		if(manaLevel >= toPay) {
			RayTraceResult ray = ModHelper.rayTrace(caster, 80d, 0);
			// Default target used when the ray reports neither a block nor an entity.
			BlockPos target = caster.func_180425_c();
			if (ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				target = ray.func_178782_a();
			}
			else if (ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				target = ray.field_72308_g.func_180425_c();
			}
			boolean worked = false;
			for(Entity e : caster.func_130014_f_().func_72839_b(caster, new AxisAlignedBB(target.func_177958_n()-2,target.func_177956_o()-2,target.func_177952_p()-2,target.func_177958_n()+2,target.func_177956_o()+2,target.func_177952_p()+2)))
				if(e instanceof EntityLivingBase) {
					if(!caster.field_70170_p.field_72995_K) {
						// The worked flag keeps the quest update to one call even when several
						// entities are caught.
						if(!worked) {
							caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~"+getName());
							worked = true;
						}
						// Checked per entity: those that fail still get particles, and they still
						// count toward triggering the quest update above.
						if(ModHelper.canHurt((EntityLivingBase) e)) {
							((EntityLivingBase)e).func_70097_a(DamageSourceElemental.WATERDAMAGE.from(caster), 4);
							((EntityLivingBase) e).func_70015_d(4);
						}
					}
					for(int i = 0; i <= 180; i += 3)
					{
						double radius = 0.5333333333333333;
						double X = e.field_70165_t+Math.sin(i)*radius;
						double Z = e.field_70161_v+Math.cos(i)*radius;
						double Y = e.field_70163_u+0.35;
						// Flame is used where i is divisible by 4; since i steps by 3, only i = 0,
						// 12, 24, ..., 180 qualify, giving 16 flame particles out of 61, and the
						// other 45 are wake.
						e.func_130014_f_().func_175688_a(i%4==0 ? EnumParticleTypes.FLAME : EnumParticleTypes.WATER_WAKE, X, Y, Z, 0f, 0.25*e.field_70131_O, 0f, new int[0]);
					}
				}
			mana.setMana(manaLevel-toPay);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "water5_steam";
	}

}
