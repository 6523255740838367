// Stand-in for the host class net.minecraft.util.math.RayTraceResult (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

// What a ray met: a block (with the side and point hit), an entity, or nothing.
public class RayTraceResult {
	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	public Entity field_72308_g;
	private BlockPos blockPos;

	public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
		this.field_72313_a = type;
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.blockPos = pos;
	}

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		this(Type.BLOCK, hitVec, side, pos);
	}

	// An entity hit at the entity's position.
	public RayTraceResult(Entity entity) {
		this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}

	public RayTraceResult(Entity entity, Vec3d hitVec) {
		this(Type.ENTITY, hitVec, null, null);
		this.field_72308_g = entity;
	}

	public BlockPos func_178782_a() {
		return blockPos;
	}

	@Override
	public String toString() {
		return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", f=" + field_178784_b + ", pos=" + field_72307_f + ", entity=" + field_72308_g + "}";
	}

	public static enum Type {
		MISS, BLOCK, ENTITY
	}
}
