// Stand-in for the host class net.minecraft.client.renderer.BufferBuilder (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

// Vertex buffer; vertices are not kept since nothing is drawn.
public class BufferBuilder {
	public void func_181668_a(int mode, VertexFormat format) {
	}

	public BufferBuilder func_181662_b(double x, double y, double z) {
		return this;
	}

	public BufferBuilder func_187315_a(double u, double v) {
		return this;
	}

	public void func_181675_d() {
	}
}
