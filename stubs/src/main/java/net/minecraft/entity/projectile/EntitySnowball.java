// Stand-in for the host class net.minecraft.entity.projectile.EntitySnowball (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
	public EntitySnowball(World worldIn) {
		super(worldIn);
	}

	public EntitySnowball(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	// A hit entity takes a thrown projectile's hit of no damage; the snowball is gone on the first hit.
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			// Blazes take 0 here; the game deals them 3.
			result.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("thrown", this, func_85052_h()).setProjectile(), 0.0F);
		}
		if (!field_70170_p.field_72995_K) {
			func_70106_y();
		}
	}
}
