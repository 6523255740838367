/*
 * Defines the inscriber block, whose tile entity is an ArcaneInscriberTE holding one input slot
 * and 28 output slots. Right-clicking opens the inscriber GUI. Breaking the block drops only the
 * input stack, because the container rebuilds the outputs from that input.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.InventoryBlock;
import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArcaneInscriber extends InventoryBlock
{
	public ArcaneInscriber(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	/**
	 * Initializes an arcaneInscriberTE.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new ArcaneInscriberTE();
	}

	/**
	 * Happens when the block breaks. Drops the item in the input slot.
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		TileEntity te = world.func_175625_s(pos);
		// Slot 0 is the input. The output slots are not dropped because they only mirror what the
		// input allows.
		ItemStack itemstack = ((IInventory)te).func_70301_a(0);
		if (itemstack != null) {
			InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
		}
		// The tile entity is removed only after its stack is spawned, so the lookup above still
		// finds it.
		world.func_175713_t(pos);
		Item.func_150898_a(this);
	}

	/**
	 * Called when a player right clicks on this block. Opens up the arcane inscriber GUI when clicked.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// This id is passed with the mod instance to openGui and selects which screen and
		// container open.
		int guiID = 4;
        playerIn.openGui(LordCraft.instance, guiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
	
	/**
	 * Returns the bounding box of the block.
	 */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// An inset of 0.075 on each side gives a footprint 0.85 blocks wide, with a height of 0.8
		// blocks.
		return new AxisAlignedBB(0.075f, 0f, 0.075f, 0.925f, 0.8f, 0.925f);
	}
}
