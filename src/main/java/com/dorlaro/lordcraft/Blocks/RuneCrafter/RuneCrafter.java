/*
 * Block of the rune crafter. Each placed block gets its own RuneCrafterTE. Right-clicking it asks
 * Forge to open GUI 8 of the LordCraft instance at the block's coordinates. The screen is set up
 * on each side as Forge handles it.
 */
package com.dorlaro.lordcraft.Blocks.RuneCrafter;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.InventoryBlock;
import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RuneCrafter extends InventoryBlock {

	public RuneCrafter(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	/**
	 * Initializes a RuneCrafterTE.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new RuneCrafterTE();
	}

	/**
	 * Opens the rune crafter GUI. InventoryBlock drops the three slots when the block breaks.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The ID must match the one the GUI handler uses for this screen; the staff crafter uses
		// 7. Returning true marks the click as handled.
		int guiID = 8;
		playerIn.openGui(LordCraft.instance, guiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
}
