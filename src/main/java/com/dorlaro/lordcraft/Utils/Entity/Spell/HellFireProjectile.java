/*
 * Thrown spell entity whose hit on a living target accepted by ModHelper.canHurt deals 10 points
 * of FIREDAMAGE and then applies the MainClass.hellfire potion effect. All other hits are ignored.
 * The entity sets field_70128_L in its update once field_70173_aa reaches 600.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class HellFireProjectile extends EntityThrowable {

	public HellFireProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public HellFireProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
					&& result.field_72308_g instanceof EntityLivingBase
					&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
				result.field_72308_g.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(func_85052_h()), 10f);
				// This cast matches the instanceof test in the condition above, which gives access
				// to func_70690_d.
				EntityLivingBase target = (EntityLivingBase) result.field_72308_g;
				// PotionEffect takes the duration in ticks and then the amplifier. Here that is
				// 600 ticks, which is 30 seconds at 20 ticks per second, at amplifier 1, the
				// second level.
				target.func_70690_d(new PotionEffect(MainClass.hellfire, 600, 1));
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
