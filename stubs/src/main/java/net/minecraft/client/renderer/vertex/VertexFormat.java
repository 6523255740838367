// Stand-in for the host class net.minecraft.client.renderer.vertex.VertexFormat (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
