// Stand-in for the host class net.minecraft.block.BlockFarmland (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

// Tilled soil whose state carries a moisture level from 0 (dry) to 7 (wet).
public class BlockFarmland extends Block {
	public static final PropertyInteger field_176531_a = new PropertyInteger("moisture", 0, 7);

	public BlockFarmland() {
		// Full cube here; Minecraft's farmland is slightly lower.
		super(Material.field_151578_c);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176531_a, Integer.valueOf(0)));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176531_a);
	}
}
