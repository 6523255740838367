/*
 * Base for transparent blocks that carry an IInventory tile entity. When func_180663_b runs, it
 * walks every slot of the tile entity at pos and drops each stack that is not the
 * ItemStack.field_190927_a instance at the tile entity's own coordinates. It then calls
 * world.func_175713_t(pos).
 */
package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class InventoryBlock extends TransparentBlock implements ITileEntityProvider{
	public InventoryBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	@Override
	public 
	void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity te = world.func_175625_s(pos);
		ItemStack  stack;
		// If the tile entity is null or is not an IInventory, the call or cast throws and the
		// catch skips dropping. The calls after the catch still run.
		try{
	        int length = ((IInventory) te).func_70302_i_();
	        for (int i = 0; i < length; i++)	{
	            stack = ((IInventory) te).func_70301_a(i);
	            if (stack != ItemStack.field_190927_a){
	                // The drop point is read from the tile entity's own position on each call, not
	                // from pos.
	                InventoryHelper.func_180173_a(te.func_145831_w(), 
	                	te.func_174877_v().func_177958_n(), 
	                	te.func_174877_v().func_177956_o(), 
	                	te.func_174877_v().func_177952_p(), 
	                	stack);
	            }
	        }
		}
		catch(Exception e){}
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}
