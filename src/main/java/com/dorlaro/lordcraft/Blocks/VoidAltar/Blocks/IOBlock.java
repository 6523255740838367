/*
 * Attachment backed by an IOAttachment tile entity: using the block opens GUI 16 at its
 * coordinates, and removing it drops the stacks from the tile entity's inventory before the tile
 * entity at pos is cleared.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOAttachment;
import com.dorlaro.lordcraft.LordCraft;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class IOBlock extends AttachmentBlock {

    public IOBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new IOAttachment();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The GUI id 16 and the block coordinates go to LordCraft.instance. Returning true marks
        // the use as handled even though nothing is checked first.
        playerIn.openGui(LordCraft.instance, 16, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        final TileEntity te = world.func_175625_s(pos);
        try {
        // The tile entity is used as an IInventory. If it is null or of another type, the
        // exception ends in the empty catch and no drops happen. The call on pos after the catch
        // still runs either way.
        for (int i = 0; i < ((IInventory) te).func_70302_i_(); ++i) {
            final ItemStack itemstack = ((IInventory) te).func_70301_a(i);
            // A stack is skipped only when it is the very ItemStack.field_190927_a instance, not
            // merely an equal one.
            if (itemstack != ItemStack.field_190927_a) {
                InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
            }
        }}
        catch (Exception e){

        }
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}
