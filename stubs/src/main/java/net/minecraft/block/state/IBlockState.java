// Stand-in for the host class net.minecraft.block.state.IBlockState (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// A block with one value for each of its properties.
public interface IBlockState {
	Block func_177230_c();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Material func_185904_a();

	float func_185887_b(World worldIn, BlockPos pos);

	@Nullable
	AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos);
}
