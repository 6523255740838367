// Stand-in for the host class net.minecraft.entity.ai.attributes.IAttributeInstance (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

import javax.annotation.Nullable;

public interface IAttributeInstance {
	IAttribute getAttribute();

	double getBaseValue();

	void setBaseValue(double baseValue);

	@Nullable
	AttributeModifier func_111127_a(UUID uuid);

	void applyModifier(AttributeModifier modifier);

	void func_188479_b(UUID uuid);

	double getAttributeValue();
}
