// Stand-in for the host class net.minecraft.entity.ai.attributes.AbstractAttributeMap (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

// An entity's attributes; an instance is made on first use with the attribute's default value.
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new HashMap<String, IAttributeInstance>();

	/**
	 * Vanilla returns null for an attribute never registered; here any attribute gets an instance.
	 */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		IAttributeInstance instance = instances.get(attribute.func_111108_a());
		if (instance == null) {
			instance = new ModifiableAttributeInstance(attribute);
			instances.put(attribute.func_111108_a(), instance);
		}
		return instance;
	}

	@Nullable
	public IAttributeInstance getAttributeInstanceByName(String name) {
		IAttribute attribute = RangedAttribute.BY_NAME.get(name);
		return attribute == null ? instances.get(name) : func_111151_a(attribute);
	}

	// A modifier replaces any modifier with the same UUID on that attribute.
	public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
		for (Map.Entry<String, AttributeModifier> entry : modifiers.entries()) {
			IAttributeInstance instance = getAttributeInstanceByName(entry.getKey());
			if (instance != null) {
				instance.func_188479_b(entry.getValue().getID());
				instance.applyModifier(entry.getValue());
			}
		}
	}

	private static class ModifiableAttributeInstance implements IAttributeInstance {
		private final IAttribute attribute;
		private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
		private double baseValue;

		ModifiableAttributeInstance(IAttribute attribute) {
			this.attribute = attribute;
			this.baseValue = attribute.getDefaultValue();
		}

		@Override
		public IAttribute getAttribute() {
			return attribute;
		}

		@Override
		public double getBaseValue() {
			return baseValue;
		}

		@Override
		public void setBaseValue(double baseValue) {
			this.baseValue = baseValue;
		}

		@Override
		public AttributeModifier func_111127_a(UUID uuid) {
			return modifiers.get(uuid);
		}

		// A modifier whose UUID is already applied replaces nothing.
		@Override
		public void applyModifier(AttributeModifier modifier) {
			// Vanilla throws IllegalArgumentException for a UUID already applied; this stub
			// ignores it.
			modifiers.putIfAbsent(modifier.getID(), modifier);
		}

		@Override
		public void func_188479_b(UUID uuid) {
			modifiers.remove(uuid);
		}

		@Override
		public double getAttributeValue() {
			double value = baseValue;
			for (AttributeModifier m : modifiers.values()) {
				if (m.getOperation() == 0) {
					value += m.getAmount();
				}
			}
			double result = value;
			for (AttributeModifier m : modifiers.values()) {
				if (m.getOperation() == 1) {
					result += value * m.getAmount();
				}
			}
			for (AttributeModifier m : modifiers.values()) {
				if (m.getOperation() == 2) {
					result *= 1.0D + m.getAmount();
				}
			}
			return attribute.clampValue(result);
		}
	}
}
