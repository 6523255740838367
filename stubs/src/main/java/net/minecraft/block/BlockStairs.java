// Stand-in for the host class net.minecraft.block.BlockStairs (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

// Stairs made from a model block, whose material, hardness and sound they take; the state carries facing and half.
public class BlockStairs extends Block {
	public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_177230_c().getMaterial());
		Block model = modelState.func_177230_c();
		this.func_149711_c(model.getHardness());
		this.func_149672_a(model.getSoundType());
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// No shape property here, unlike Minecraft's stairs, which also carry their corner shape.
		return new BlockStateContainer(this, field_176309_a, field_176308_b);
	}

	public static enum EnumHalf {
		TOP, BOTTOM
	}
}
