/*
 * Targeted air blast. After the mana check, a ray of reach 100 picks a block or entity. Every
 * living entity other than the caster in a box around that point is hit with AIRDAMAGE for 10 if
 * ModHelper.canHurt allows it, and is ringed with cloud particles. AIR quest progress is counted
 * once per cast, and only when at least one living entity is found.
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

public class Spell_AIR_ORB extends Spell {

	public Spell_AIR_ORB() {
		super(60);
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
			RayTraceResult ray = ModHelper.rayTrace(caster, 100d, 0);
			// Fallback target when the ray reports neither a block nor an entity: the box is
			// centred on the caster's own position.
			BlockPos target = caster.func_180425_c();
			if (ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				target = ray.func_178782_a();
			}
			else if (ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				target = ray.field_72308_g.func_180425_c();
			}
			boolean worked = false;
			// The box spans target-2 to target+2 on each axis, so a target at (10, 64, 10) covers
			// x 8..12, y 62..66, z 8..12; the caster is passed in so it is left out of the list.
			for(Entity e : caster.func_130014_f_().func_72839_b(caster, new AxisAlignedBB(target.func_177958_n()-2,target.func_177956_o()-2,target.func_177952_p()-2,target.func_177958_n()+2,target.func_177956_o()+2,target.func_177952_p()+2)))
				if(e instanceof EntityLivingBase) {
					// The quest update and damage run only inside this branch, while the particle
					// loop below runs on either side.
					if(!caster.field_70170_p.field_72995_K) {
						// worked limits the quest update to one call per cast, however many
						// entities are caught.
						if(!worked) {
							caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~"+getName());
							worked = true;
						}
						if(ModHelper.canHurt((EntityLivingBase) e))
							((EntityLivingBase)e).func_70097_a(DamageSourceElemental.AIRDAMAGE.from(caster), 10);
					}
					for(int i = 0; i <= 180; i += 3)
					{
						double radius = 0.5333333333333333;
						double X = e.field_70165_t+Math.sin(i)*radius;
						double Z = e.field_70161_v+Math.cos(i)*radius;
						double Y = e.field_70163_u+0.35;
						e.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, X, Y, Z, 0f, 0.25*e.field_70131_O, 0f, new int[0]);
					}
				}
			// Mana is taken even when no living entity was in the box, and true is still returned.
			mana.setMana(manaLevel-toPay);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "air3";
	}

}
