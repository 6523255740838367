// Stand-in for the host class net.minecraft.entity.ai.attributes.IAttribute (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double getDefaultValue();

	double clampValue(double value);
}
