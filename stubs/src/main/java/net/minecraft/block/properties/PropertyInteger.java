// Stand-in for the host class net.minecraft.block.properties.PropertyInteger (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

// An integer property over min..max inclusive.
public class PropertyInteger implements IProperty<Integer> {
	private final String name;
	private final ImmutableList<Integer> values;

	/**
	 * The game rejects a min below zero or a max not above min.
	 */
	public PropertyInteger(String name, int min, int max) {
		this.name = name;
		ImmutableList.Builder<Integer> b = ImmutableList.builder();
		for (int i = min; i <= max; i++)
			b.add(i);
		this.values = b.build();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Collection<Integer> getAllowedValues() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
