// Stand-in for the host class net.minecraft.block.properties.PropertyEnum (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.collect.ImmutableList;

/**
 * Unlike the host, there is no equals or hashCode here, so two properties with equal name and
 * values are different keys.
 */
public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final ImmutableList<T> values;

	protected PropertyEnum(String name, Collection<T> values) {
		this.name = name;
		this.values = ImmutableList.copyOf(values);
	}

	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return new PropertyEnum<T>(name, Arrays.asList(clazz.getEnumConstants()));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Collection<T> getAllowedValues() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
