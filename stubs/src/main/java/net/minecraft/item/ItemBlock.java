// Stand-in for the host class net.minecraft.item.ItemBlock (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		mapBlock(block, this);
	}

	// Named after its block ("tile.<name>").
	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return block.func_149739_a();
	}

	// Places the block against the clicked side (or in the clicked block when that one may be
	// replaced) as the block's getStateForPlacement turns it, when the place may be replaced, the
	// block may go on that side and no living entity stands there; then onBlockPlacedBy, and one
	// item is used up.
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)
				|| !block.func_176198_a(world, pos, facing))
			return EnumActionResult.FAIL;
		IBlockState state = block.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, 0, player, hand);
		AxisAlignedBB box = state.func_185890_d(world, pos);
		if (box != null && !world.func_72872_a(EntityLivingBase.class, box.func_186670_a(pos)).isEmpty())
			return EnumActionResult.FAIL;
		if (world.func_180501_a(pos, state, 11) && world.func_180495_p(pos).func_177230_c() == block)
			block.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
		// No place sound is played here, and the item is used up even when setting the block
		// failed; Minecraft uses it only once the block is set.
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
