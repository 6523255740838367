package com.dorlaro.lordcraft.Blocks.ArcaneForge;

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

/**
 * Forge block. The advanced variant is the one whose unlocalized name contains "adv"
 * ("arcaneforge_advb"); it gets an advanced ForgeTE and the advanced screen.
 */
public class ArcaneForge extends InventoryBlock {

	public ArcaneForge(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// The block's name decides the variant, so renaming the block changes whether its forge is
		// advanced.
		return new ForgeTE(this.func_149739_a().contains("adv"));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// GUIHandler gives 2 and 3 the same container; 3 draws it with the advanced screen.
		int guiID = this.func_149739_a().contains("adv") ? 3 : 2;
		playerIn.openGui(LordCraft.instance, guiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Returning true marks the click handled, so an item held in the hand is not also used on
		// the block.
		return true;
	}
}
