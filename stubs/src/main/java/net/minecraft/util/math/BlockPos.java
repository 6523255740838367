// Stand-in for the host class net.minecraft.util.math.BlockPos (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;

// An immutable block position; north is -z, east is +x, up is +y.
public class BlockPos {
	/**
	 * The coordinates are plain protected fields that no method here changes; Minecraft keeps them
	 * private and final in a Vec3i superclass, which this stub does not have.
	 */
	protected int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
	}

	public BlockPos(Vec3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	// Adds the amounts and rounds down to a block.
	public BlockPos func_177963_a(double dx, double dy, double dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177971_a(BlockPos other) {
		return func_177982_a(other.func_177958_n(), other.func_177956_o(), other.func_177952_p());
	}

	public BlockPos func_177973_b(BlockPos other) {
		return func_177982_a(-other.func_177958_n(), -other.func_177956_o(), -other.func_177952_p());
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return func_177982_a(facing.getXOffset() * n, facing.getYOffset() * n, facing.getZOffset() * n);
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b() {
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n) {
		return func_177967_a(EnumFacing.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return func_177964_d(1);
	}

	public BlockPos func_177964_d(int n) {
		return func_177967_a(EnumFacing.NORTH, n);
	}

	public BlockPos func_177968_d() {
		return func_177970_e(1);
	}

	public BlockPos func_177970_e(int n) {
		return func_177967_a(EnumFacing.SOUTH, n);
	}

	public BlockPos func_177976_e() {
		return func_177985_f(1);
	}

	public BlockPos func_177985_f(int n) {
		return func_177967_a(EnumFacing.WEST, n);
	}

	public BlockPos func_177974_f() {
		return func_177965_g(1);
	}

	public BlockPos func_177965_g(int n) {
		return func_177967_a(EnumFacing.EAST, n);
	}

	// Every position in the box spanned by the two corners, both included.
	public static Iterable<MutableBlockPos> func_177975_b(BlockPos from, BlockPos to) {
		int x0 = Math.min(from.x, to.x), y0 = Math.min(from.y, to.y), z0 = Math.min(from.z, to.z);
		int x1 = Math.max(from.x, to.x), y1 = Math.max(from.y, to.y), z1 = Math.max(from.z, to.z);
		List<MutableBlockPos> all = new ArrayList<MutableBlockPos>();
		for (int k = z0; k <= z1; k++) {
			for (int j = y0; j <= y1; j++) {
				for (int i = x0; i <= x1; i++) {
					all.add(new MutableBlockPos(i, j, k));
				}
			}
		}
		return all;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BlockPos)) {
			return false;
		}
		BlockPos p = (BlockPos) o;
		return x == p.x && y == p.y && z == p.z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	/**
	 * This stub has only a constructor, so a MutableBlockPos here can never move, unlike
	 * Minecraft's, whose setters change its coordinates in place.
	 */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}
	}
}
