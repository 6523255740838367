// Stand-in for the host class net.minecraft.client.renderer.GlStateManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer;

// GL state changes; nothing is drawn here.
public class GlStateManager {
	public static void func_179084_k() {
	}

	public static void func_179092_a(int func, float ref) {
	}

	public static void func_179112_b(int srcFactor, int dstFactor) {
	}

	public static void func_179124_c(float red, float green, float blue) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179132_a(boolean flag) {
	}

	public static void func_179140_f() {
	}

	public static void func_179141_d() {
	}

	public static void func_179147_l() {
	}
}
