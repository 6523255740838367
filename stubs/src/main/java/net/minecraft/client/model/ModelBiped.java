// Stand-in for the host class net.minecraft.client.model.ModelBiped (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.model;

public class ModelBiped {
	public ModelBiped(float modelSize) {
	}
}
