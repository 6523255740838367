// Stand-in for the host class net.minecraft.entity.projectile.EntityThrowable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.projectile;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	protected EntityLivingBase field_70192_c;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	// Starts just below the thrower's eyes.
	public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn);
		this.field_70192_c = throwerIn;
		func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
	}

	@Nullable
	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}

	// Sets off in the direction of the given pitch and yaw (degrees) at the given speed in blocks a tick.
	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		// The shooter argument goes unused here; vanilla also adds the shooter's horizontal
		// motion, and its vertical motion when the shooter is off the ground.
		double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
		double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double length = Math.sqrt(x * x + y * y + z * z);
		ThreadLocalRandom random = ThreadLocalRandom.current();
		x = x / length + random.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + random.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + random.nextGaussian() * 0.0075D * inaccuracy;
		motionX = x * velocity;
		motionY = y * velocity;
		motionZ = z * velocity;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	// Moves by its motion; the first block or living entity on the way gets func_70184_a. The
	// thrower is never hit.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d end = new Vec3d(field_70165_t + motionX, field_70163_u + motionY, field_70161_v + motionZ);
		RayTraceResult hit = field_70170_p.func_147447_a(start, end, false, true, false);
		double reach = 1.0D;
		if (hit != null) {
			reach = hitFraction(start, end, hit.field_72307_f);
		}
		Entity hitEntity = null;
		AxisAlignedBB path = new AxisAlignedBB(Math.min(start.field_72450_a, end.field_72450_a) - 1.0D, Math.min(start.field_72448_b, end.field_72448_b) - 1.0D, Math.min(start.field_72449_c, end.field_72449_c) - 1.0D,
				Math.max(start.field_72450_a, end.field_72450_a) + 1.0D, Math.max(start.field_72448_b, end.field_72448_b) + 1.0D, Math.max(start.field_72449_c, end.field_72449_c) + 1.0D);
		for (Entity e : field_70170_p.func_72839_b(this, path)) {
			// Vanilla tests any entity that can be collided with, not only living ones.
			if (!(e instanceof EntityLivingBase) || e == field_70192_c || e.field_70128_L) {
				continue;
			}
			double t = intercept(e.func_174813_aQ(), 0.3D, start, end);
			if (t >= 0.0D && t < reach) {
				reach = t;
				hitEntity = e;
			}
		}
		if (hitEntity != null) {
			hit = new RayTraceResult(hitEntity);
		}
		if (hit != null && hit.field_72313_a != RayTraceResult.Type.MISS) {
			func_70184_a(hit);
		}
		func_70107_b(field_70165_t + motionX, field_70163_u + motionY, field_70161_v + motionZ);
		// Vanilla slows by 0.8 instead of 0.99 while the projectile is in water.
		motionX *= 0.99D;
		motionY *= 0.99D;
		motionZ *= 0.99D;
		if (!noGravity) {
			// Fixed here; vanilla takes this gravity from an overridable getter, so subclasses can
			// change it.
			motionY -= 0.03D;
		}
	}

	private static double hitFraction(Vec3d start, Vec3d end, Vec3d at) {
		double dx = end.field_72450_a - start.field_72450_a;
		double dy = end.field_72448_b - start.field_72448_b;
		double dz = end.field_72449_c - start.field_72449_c;
		double len2 = dx * dx + dy * dy + dz * dz;
		if (len2 == 0.0D) {
			return 0.0D;
		}
		return ((at.field_72450_a - start.field_72450_a) * dx + (at.field_72448_b - start.field_72448_b) * dy + (at.field_72449_c - start.field_72449_c) * dz) / len2;
	}

	// Where along start..end (0 to 1) the segment enters the box grown by the margin, or -1.
	private static double intercept(AxisAlignedBB box, double margin, Vec3d start, Vec3d end) {
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] delta = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
		double[] min = { box.field_72340_a - margin, box.field_72338_b - margin, box.field_72339_c - margin };
		double[] max = { box.field_72336_d + margin, box.field_72337_e + margin, box.field_72334_f + margin };
		double enter = 0.0D;
		double exit = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0.0D) {
				if (from[i] < min[i] || from[i] > max[i]) {
					return -1.0D;
				}
			} else {
				double t1 = (min[i] - from[i]) / delta[i];
				double t2 = (max[i] - from[i]) / delta[i];
				enter = Math.max(enter, Math.min(t1, t2));
				exit = Math.min(exit, Math.max(t1, t2));
			}
		}
		return enter <= exit ? enter : -1.0D;
	}
}
