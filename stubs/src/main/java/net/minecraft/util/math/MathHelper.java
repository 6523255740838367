// Stand-in for the host class net.minecraft.util.math.MathHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
	/**
	 * Exact sine; Minecraft reads a lookup table, so its values differ slightly.
	 */
	public static float func_76126_a(float radians) {
		return (float) Math.sin(radians);
	}

	public static float func_76134_b(float radians) {
		return (float) Math.cos(radians);
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	// A version 4 UUID drawn from the given random.
	public static UUID func_180182_a(Random rand) {
		long most = rand.nextLong() & ~0xF000L | 0x4000L;
		long least = rand.nextLong() & 0x3FFFFFFFFFFFFFFFL | 0x8000000000000000L;
		return new UUID(most, least);
	}

	public static int floor(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
