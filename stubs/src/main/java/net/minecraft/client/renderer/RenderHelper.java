// Stand-in for the host class net.minecraft.client.renderer.RenderHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74518_a() {
	}

	public static void func_74520_c() {
	}
}
