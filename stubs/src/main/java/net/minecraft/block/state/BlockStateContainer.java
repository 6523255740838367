// Stand-in for the host class net.minecraft.block.state.BlockStateContainer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// The states of one block: one state object per combination of property values, made on first use,
// so equal states are the same object.
public class BlockStateContainer {
	private final Block block;
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final StateImplementation baseState;

	/**
	 * States are made on demand here, while the host builds every combination up front and orders
	 * the properties by name.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> property : properties)
			values.put(property, property.getAllowedValues().iterator().next());
		this.baseState = state(values);
	}

	// The state whose properties all have their first allowed value.
	public IBlockState func_177621_b() {
		return baseState;
	}

	private StateImplementation state(Map<IProperty<?>, Comparable<?>> values) {
		StateImplementation s = states.get(values);
		if (s == null) {
			s = new StateImplementation(this, Collections.unmodifiableMap(values));
			states.put(values, s);
		}
		return s;
	}

	@Override
	public String toString() {
		return "BlockStateContainer{" + block + ", " + baseState.values.keySet() + "}";
	}

	public static class StateImplementation implements IBlockState {
		private final BlockStateContainer container;
		private final Map<IProperty<?>, Comparable<?>> values;

		private StateImplementation(BlockStateContainer container, Map<IProperty<?>, Comparable<?>> values) {
			this.container = container;
			this.values = values;
		}

		@Override
		public Block func_177230_c() {
			return container.block;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = values.get(property);
			if (value == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container);
			return castValue(value);
		}

		@SuppressWarnings("unchecked")
		private static <T> T castValue(Comparable<?> value) {
			return (T) value;
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container);
			if (!property.getAllowedValues().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + container.block + ", it is not an allowed value");
			if (value.equals(values.get(property)))
				return this;
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
			changed.put(property, value);
			return container.state(changed);
		}

		@Override
		public Material func_185904_a() {
			return container.block.getMaterial();
		}

		@Override
		public float func_185887_b(World worldIn, BlockPos pos) {
			// Hardness ignores world, position and state here, where the host asks the block with
			// all three.
			return container.block.getHardness();
		}

		@Override
		public AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos) {
			return container.block.func_180646_a(this, worldIn, pos);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(container.block.getRegistryName()));
			if (!values.isEmpty()) {
				sb.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
					if (!first)
						sb.append(',');
					first = false;
					// Values print as lowercased toString, where the host prints the name that the
					// property gives each value.
					sb.append(e.getKey().getName()).append('=').append(String.valueOf(e.getValue()).toLowerCase());
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
