/*
 * Thrown spell entity that, where field_72995_K is false, gives a living entity accepted by
 * ModHelper.canHurt 6 points of FIREDAMAGE and then calls func_70015_d(10) on it. Block hits do
 * nothing. This class sets field_70128_L only in the update, once field_70173_aa reaches 600.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class FireballProjectile extends EntityThrowable {

	public FireballProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public FireballProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			// The instanceof test comes before the cast in the && chain, so canHurt is reached
			// only for EntityLivingBase targets.
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
					&& result.field_72308_g instanceof EntityLivingBase
					&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
				result.field_72308_g.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(func_85052_h()), 6f);
				// Runs after the damage call, and only for targets that passed the same check.
				result.field_72308_g.func_70015_d(10);
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		if (this.field_70173_aa >= 600) {
			this.field_70128_L = true;
		}
		super.func_70071_h_();
	}

}
