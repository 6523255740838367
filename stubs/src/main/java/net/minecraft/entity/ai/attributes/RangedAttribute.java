// Stand-in for the host class net.minecraft.entity.ai.attributes.RangedAttribute (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class RangedAttribute implements IAttribute {
	// Every attribute by name, so a modifier map keyed by name finds its attribute.
	static final Map<String, IAttribute> BY_NAME = new HashMap<String, IAttribute>();

	private final String name;
	private final double defaultValue;
	private final double minimumValue;
	private final double maximumValue;

	public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
		// Minecraft throws when default lies outside minimum–maximum; unchecked here.
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimumValue = minimumValue;
		this.maximumValue = maximumValue;
		BY_NAME.put(name, this);
	}

	@Override
	public String func_111108_a() {
		return name;
	}

	@Override
	public double getDefaultValue() {
		return defaultValue;
	}

	@Override
	public double clampValue(double value) {
		return Math.max(minimumValue, Math.min(maximumValue, value));
	}
}
