/*
 * Thrown spell entity that breaks the block it strikes on behalf of its thrower, or deals 10
 * points of EARTHDAMAGE to a living entity that ModHelper.canHurt accepts. Blocks are broken
 * through ModHelper.destroyBlockAsPlayer at mining level MAGMITE. Breaking is skipped in the
 * dimension whose id is DimensionNexus.DIM_ID.
 */
package com.dorlaro.lordcraft.Utils.Entity.Spell;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SmashProjectile extends EntityThrowable {

	public SmashProjectile(World worldIn) {
		super(worldIn);
		this.func_189654_d(true);
	}
	
	public SmashProjectile(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
		this.func_189654_d(true);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {
		// This check comes before the side test. When func_85052_h() is null, the projectile calls
		// func_70106_y() on impact on every side and deals no damage.
		if (this.func_85052_h() == null) {
			this.func_70106_y();
		} else {
			if (!this.field_70170_p.field_72995_K) {
				if (result.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
					if (this.func_130014_f_().field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
						// The thrower is cast to EntityPlayer, and its func_180425_c() is passed
						// along with the struck block position.
						ModHelper.destroyBlockAsPlayer((EntityPlayer)func_85052_h(), field_70170_p, result.func_178782_a(), func_85052_h().func_180425_c(), true, 0, true, CommonValues.MININGLEVEL.MAGMITE);
					}
					// Set after every block hit, inside or outside the Nexus. Entity hits leave
					// this flag untouched.
					this.field_70128_L = true;
				} else {
					if (result.field_72313_a.equals(RayTraceResult.Type.ENTITY)
							&& result.field_72308_g instanceof EntityLivingBase
							&& ModHelper.canHurt((EntityLivingBase)result.field_72308_g)) {
						result.field_72308_g.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(func_85052_h()), 10f);
					}
				}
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
