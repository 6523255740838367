/*
 * Thrown spell entity that, where field_72995_K is false, deals 6 points of EARTHDAMAGE to a
 * living target accepted by ModHelper.canHurt and ignores every other hit. Both constructors call
 * func_189654_d(true).
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SpreadProjectile extends EntityThrowable {

	public SpreadProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public SpreadProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
					&& result.field_72308_g instanceof EntityLivingBase
					&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
				// This method leaves field_70128_L untouched. The only place this class sets it is
				// func_70071_h_, once field_70173_aa reaches 600.
				result.field_72308_g.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(func_85052_h()), 6f);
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
