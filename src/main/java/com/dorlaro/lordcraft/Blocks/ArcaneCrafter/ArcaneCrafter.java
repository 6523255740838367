/*
 * Block for the arcane crafting tables. A right-click picks a GUI id from the block's name string,
 * refreshes research data on the side where `worldIn.field_72995_K` is false, and opens that GUI
 * at the block's coordinates. Its tile entity is a `CrafterTE`, which gets the large inventory for
 * both the "_advb" and "void" variants, and its bounding box is slightly inset.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.InventoryBlock;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArcaneCrafter extends InventoryBlock {

	public ArcaneCrafter(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
			EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX,
			float hitY, float hitZ){
		// The checks run in order: a name containing "_advb" gets 6 even if it also contains
		// "void", "void" alone gets 17, and any other name gets 1.
		int guiID = func_149739_a().contains("_advb") ? 6 : func_149739_a().contains("void") ? 17 : 1;
		// Runs only when `field_72995_K` is false, and sends the research data keyed by the string
		// form of the player's `func_110124_au` value.
		if(!worldIn.field_72995_K)
			LordStorageAccessor.getResearch(worldIn).updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
		playerIn.openGui(LordCraft.instance, guiID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Returns true for every hand and face, so each click counts as handled.
		return true;
	} 
	public TileEntity func_149915_a(World worldIn, int meta){
		// Both the "_advb" and "void" variants pass true and get the 36-slot inventory; every
		// other name gets 9 slots.
		return new CrafterTE(func_149739_a().contains("_advb") || func_149739_a().contains("void"));
	}
	
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos){
		// Spans 0.075 to 0.925 on X and Z and 0 to 0.95 on Y, a 0.85-wide column a little lower
		// than a full block.
		return new AxisAlignedBB(0.075F, 0, 0.075F, 0.925F, 0.950F, 0.925F);
    }
}
