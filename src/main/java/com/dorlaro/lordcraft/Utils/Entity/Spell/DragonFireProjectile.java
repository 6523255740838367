/*
 * Thrown spell entity that bursts on its first impact. Where field_72995_K is false, it calls
 * func_72876_a with strength 4 at the struck point and then func_70106_y(). A living entity that
 * ModHelper.canHurt accepts also takes 10 points of FIREDAMAGE before the burst. Both constructors
 * call func_189654_d(true), and each update sets field_70128_L once field_70173_aa reaches 600.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class DragonFireProjectile extends EntityThrowable {

	public DragonFireProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public DragonFireProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				if (result.field_72308_g instanceof EntityLivingBase
						&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
					result.field_72308_g.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(func_85052_h()), 10f);
				}
				// For entity hits, the burst is centred on the struck entity's field_70165_t,
				// field_70163_u and field_70161_v. It happens even when that entity is not living
				// or canHurt refuses it.
				this.field_70170_p.func_72876_a(field_70192_c, result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v, 4, false);
			} else {
				// Any non-entity result uses the integer coordinates of result.func_178782_a().
				this.field_70170_p.func_72876_a(field_70192_c, result.func_178782_a().func_177958_n(), result.func_178782_a().func_177956_o(), result.func_178782_a().func_177952_p(), 4, false);
			}
			// Reached after both branches, so the projectile ends on its first impact whatever it
			// struck.
			this.func_70106_y();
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
