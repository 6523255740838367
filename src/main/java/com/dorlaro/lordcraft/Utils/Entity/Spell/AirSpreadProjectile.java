/*
 * Thrown spell entity that deals 5 points of AIRDAMAGE on impact to a living entity that
 * ModHelper.canHurt accepts, and does nothing on any other hit. Both constructors call
 * func_189654_d(true). Each update sets field_70128_L once field_70173_aa reaches 600.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class AirSpreadProjectile extends EntityThrowable {

	public AirSpreadProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public AirSpreadProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Hits are handled only where the world's field_72995_K is false. This method never sets
		// field_70128_L, so a hit alone does not end the projectile.
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
					&& result.field_72308_g instanceof EntityLivingBase
					&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
				result.field_72308_g.func_70097_a(DamageSourceElemental.AIRDAMAGE.from(func_85052_h()), 5f);
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		// The comparison uses >=, so the flag is set on the first update where the counter reaches
		// 600, before the superclass update runs.
		if (this.field_70173_aa >= 600) {
			this.field_70128_L = true;
		}
		super.func_70071_h_();
	}

}
