// Stand-in for the host class net.minecraft.block.BlockQuartz (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

// The quartz block, whose state carries its variant.
public class BlockQuartz extends Block {
	public static final PropertyEnum<EnumType> field_176335_a = PropertyEnum.func_177709_a("variant", EnumType.class);

	public BlockQuartz() {
		super(Material.field_151576_e);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176335_a);
	}

	public static enum EnumType {
		/**
		 * Only two variants here; Minecraft also has chiseled, LINES_X and LINES_Z.
		 */
		DEFAULT, LINES_Y
	}
}
