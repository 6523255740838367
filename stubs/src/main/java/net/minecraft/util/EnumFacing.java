// Stand-in for the host class net.minecraft.util.EnumFacing (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

import com.google.common.base.Predicate;

// Order matters: the mod indexes values() with metadata 2..5 for the horizontal facings.
public enum EnumFacing implements IStringSerializable {
	DOWN(1, Axis.Y, 0, -1, 0),
	UP(0, Axis.Y, 0, 1, 0),
	NORTH(3, Axis.Z, 0, 0, -1),
	SOUTH(2, Axis.Z, 0, 0, 1),
	WEST(5, Axis.X, -1, 0, 0),
	EAST(4, Axis.X, 1, 0, 0);

	private final int opposite;
	private final Axis axis;
	private final int dx, dy, dz;

	EnumFacing(int opposite, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	public Axis func_176740_k() {
		return axis;
	}

	// Clockwise seen from above: north, east, south, west.
	public EnumFacing func_176746_e() {
		switch (this) {
		case NORTH: return EAST;
		case EAST: return SOUTH;
		case SOUTH: return WEST;
		case WEST: return NORTH;
		default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	// Turns a quarter clockwise around the axis; the mod only turns around Y.
	public EnumFacing func_176732_a(Axis axisIn) {
		if (axisIn == axis) {
			return this;
		}
		if (axisIn != Axis.Y) {
			// Minecraft also turns around X and Z; only Y works here.
			throw new UnsupportedOperationException("Only rotation around Y: " + this + " around " + axisIn);
		}
		return func_176746_e();
	}

	public int getXOffset() {
		return dx;
	}

	public int getYOffset() {
		return dy;
	}

	public int getZOffset() {
		return dz;
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}

	public static enum Axis {
		X, Y, Z;

		public boolean func_176720_b() {
			return this == Y;
		}

		public boolean func_176722_c() {
			return this != Y;
		}
	}

	public static enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final EnumFacing[] facings;

		Plane(EnumFacing... facings) {
			this.facings = facings;
		}

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && Arrays.asList(facings).contains(facing);
		}

		@Override
		public Iterator<EnumFacing> iterator() {
			return Arrays.asList(facings).iterator();
		}
	}
}
