// Stand-in for the host class net.minecraft.block.properties.PropertyBool (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

public class PropertyBool implements IProperty<Boolean> {
	private final String name;

	protected PropertyBool(String name) {
		this.name = name;
	}

	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Collection<Boolean> getAllowedValues() {
		return ImmutableList.of(Boolean.FALSE, Boolean.TRUE);
	}

	/**
	 * The game's toString also lists the value class and values.
	 */
	@Override
	public String toString() {
		return name;
	}
}
