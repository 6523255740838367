// Stand-in for the host class net.minecraft.util.math.AxisAlignedBB (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.math;

// An immutable box; the constructors sort each pair of coordinates into min and max.
public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	// The two positions are the corners as they are (a block's far corner is not added).
	public AxisAlignedBB(BlockPos pos1, BlockPos pos2) {
		this(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_191194_a(Vec3d v) {
		return func_72317_d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public AxisAlignedBB func_186670_a(BlockPos pos) {
		return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	// Grows by the amounts on both sides of each axis.
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	// Shrinks by the amount on every side.
	public AxisAlignedBB func_186664_h(double d) {
		return func_72314_b(-d, -d, -d);
	}

	// Whether the boxes overlap (touching faces do not count).
	public boolean intersects(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e
				&& field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AxisAlignedBB)) {
			return false;
		}
		AxisAlignedBB b = (AxisAlignedBB) o;
		// Uses ==, where Minecraft uses Double.compare: here 0.0 equals -0.0 and NaN never equals
		// itself.
		return b.field_72340_a == field_72340_a && b.field_72338_b == field_72338_b && b.field_72339_c == field_72339_c
				&& b.field_72336_d == field_72336_d && b.field_72337_e == field_72337_e && b.field_72334_f == field_72334_f;
	}

	@Override
	public int hashCode() {
		long h = 0;
		for (double d : new double[] { field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f }) {
			h = 31 * h + Double.doubleToLongBits(d);
		}
		return (int) (h ^ (h >>> 32));
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
