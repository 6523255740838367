/*
 * Thrown spell entity that strikes living targets accepted by ModHelper.canHurt for 8 points of
 * ICEDAMAGE and then adds the MainClass.hypotherm effect. The effect is shorter and weaker for
 * players than for other creatures. Block hits do nothing, and the entity sets field_70128_L once
 * field_70173_aa reaches 600.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ShardProjectile extends EntityThrowable {

	public ShardProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public ShardProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
					&& result.field_72308_g instanceof EntityLivingBase
					&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
				result.field_72308_g.func_70097_a(DamageSourceElemental.ICEDAMAGE.from(func_85052_h()), 8f);
				// Players get 80 ticks at amplifier 2, while every other living entity gets 100
				// ticks at amplifier 3. Both casts hold because the outer condition already
				// required EntityLivingBase, and EntityPlayer is one.
				if (result.field_72308_g instanceof EntityPlayer) {
					((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MainClass.hypotherm, 80, 2));
				} else {
					((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MainClass.hypotherm, 100, 3));
				}
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		// The comparison uses >=, so the flag is set on the first update where the counter reaches
		// 600 and on every update after that.
		if (this.field_70173_aa >= 600) {
			this.field_70128_L = true;
		}
		super.func_70071_h_();
	}

}
