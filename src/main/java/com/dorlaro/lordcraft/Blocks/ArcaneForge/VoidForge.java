/*
 * Block for the void forge. It creates a VoidForgeTE, records the placing player's UUID on it, and
 * opens GUI 18 when activated.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.InventoryBlock;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class VoidForge extends InventoryBlock {
	
	public VoidForge(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new VoidForgeTE();
	}
	
	/**
	 * Only player placers are recorded, as a UUID string in the tile's placer field; other
	 * entities leave it unchanged.
	 */
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		if (placer instanceof EntityPlayer){
			TileEntity te = worldIn.func_175625_s(pos);
			if (te != null)
				((VoidForgeTE)te).placer = placer.func_110124_au().toString();
		}
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// When ModHelper.isAlternate is true for the clicking player, the tile is relinked to that
		// player; the GUI opens either way.
		if (ModHelper.isAlternate(playerIn)){
			((VoidForgeTE)worldIn.func_175625_s(pos)).placer = playerIn.func_110124_au().toString();
			ChatUtil.sendNoSpam(playerIn, "Linking Block to your research");
		}
		int guiID = 18;
		playerIn.openGui(LordCraft.instance, guiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }
	
	/**
	 * The box covers the full block footprint but only 0.7 of its height.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return new AxisAlignedBB(0, 0, 0, 1, 0.7F, 1);
    }

}
