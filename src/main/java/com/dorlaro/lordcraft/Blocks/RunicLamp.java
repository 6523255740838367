/*
 * Small decorative lamp built on TransparentBlock, with translucent rendering instead of cutout.
 * Its box is a thin column in the middle of the cell, and its second box method returns null. It
 * spawns a PORTAL particle on the client inside that column. Several boolean overrides return
 * fixed values for every state.
 */
package com.dorlaro.lordcraft.Blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RunicLamp extends TransparentBlock{
	public RunicLamp(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	public 
	AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Values are fractions of a block: 0.2 wide and deep, 0.25 tall, starting 0.4 above the
        // base.
        return new AxisAlignedBB(0.4F, 0.4F, 0.4F, 0.6F, 0.65F, 0.6F);
    }
	
	@Override
	 public int func_149745_a(Random rand){
		// Always 0, whatever rand yields.
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
    public 
	BlockRenderLayer func_180664_k()
    {
        // Replaces the CUTOUT layer that TransparentBlock returns.
        return BlockRenderLayer.TRANSLUCENT;
    }
	
	@Deprecated
	public boolean func_149730_j(IBlockState state){
		return false;
	}
	
	@Override
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos){
		return true;
	}
	
	@Override
	public boolean func_149703_v(){
		return false;
	}
	
	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid){
		return true;
	}
	
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos){
		// Returns null for every state, unlike the box returned by func_185496_a above.
		return null;
	}
	
	@SideOnly(Side.CLIENT)
    public 
	void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
		// The particle starts at the horizontal centre, 0.6 up, inside the 0.4 to 0.65 span of the
		// box. It has zero velocity and no extra arguments.
		double d0 = pos.func_177958_n() + 0.5;
        double d1 = pos.func_177956_o() + 0.6;
        double d2 = pos.func_177952_p() + 0.5;
        world.func_175688_a(EnumParticleTypes.PORTAL, d0, d1, d2, 0, 0, 0, new int[0]);
    }
}
