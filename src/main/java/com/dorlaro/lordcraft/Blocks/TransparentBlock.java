/*
 * Base for see-through blocks. Each of its five constructors forwards to the matching BasicBlock
 * constructor and then calls func_149713_g(0). Its overrides return the CUTOUT layer and fixed
 * answers for three state queries. InventoryBlock and RunicLamp build on it.
 */
package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TransparentBlock extends BasicBlock{
	//Whether or not the Block is transparent
	public TransparentBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		// Runs after super, so 0 is the value left in place for func_149713_g, whatever the parent
		// constructor applied.
		this.func_149713_g(0);
	}
	
	public TransparentBlock(EBlocks block, Object[] preset) { 
		super(block, preset);
		this.func_149713_g(0);
	}

	public TransparentBlock(EBlocks block, String tool, int miningLevel,
		float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.func_149713_g(0);
	}
	
	public TransparentBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance,SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.func_149713_g(0);
	}
	
	public TransparentBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance){
		super(block, tool, miningLevel, hardness, light, resistance);
		this.func_149713_g(0);
	}
	
	/**
	 * func_149662_c, func_149710_n and func_149686_d return false, true and false for every state.
	 */
	public
	boolean func_149662_c(IBlockState state){
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
    {
        // Subclasses may change this; RunicLamp returns TRANSLUCENT.
        return BlockRenderLayer.CUTOUT;
    }
	
    public
    boolean func_149710_n(IBlockState state)
    {
        return true;
    }
    
    public
    boolean func_149686_d(IBlockState state)
    {
        return false;
    }
}
