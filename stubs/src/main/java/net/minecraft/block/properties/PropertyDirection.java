// Stand-in for the host class net.minecraft.block.properties.PropertyDirection (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

// A facing property limited to the facings the filter accepts (a plane, say), in EnumFacing order.
public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, values);
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		List<EnumFacing> values = new ArrayList<>();
		for (EnumFacing facing : EnumFacing.values())
			if (filter.apply(facing))
				values.add(facing);
		return new PropertyDirection(name, values);
	}
}
