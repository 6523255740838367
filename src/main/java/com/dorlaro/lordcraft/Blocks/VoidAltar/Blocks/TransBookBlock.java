package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.BookAttachment;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Attachment that holds one item in a BookAttachment, limited to the item of EItems.TRANS_BOOK.
 * While ModHelper.isAlternate holds, using it spawns the stored stack above the block and resets
 * the slot; otherwise a free slot is filled from the held stack if that stack is the book item.
 * Removing the block drops whatever is stored.
 */
public class TransBookBlock extends AttachmentBlock {


    public TransBookBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new BookAttachment();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity t = worldIn.func_175625_s(pos);
        // A missing tile entity skips everything, and true is returned in every case.
        if (t != null) {
            BookAttachment te = (BookAttachment) t;
            if (ModHelper.isAlternate(playerIn)) {
                // Only the entity spawn depends on field_72995_K; the book slot is reset whatever
                // the flag is.
                if (!worldIn.field_72995_K) {
                    // Spawn point is the top-centre of the block: x+.5, y+1, z+.5.
                    EntityItem i = new EntityItem(worldIn, pos.func_177958_n()+.5, pos.func_177956_o()+1, pos.func_177952_p()+.5, te.getBookStack().func_77946_l());
                    worldIn.func_72838_d(i);
                }
                te.setBookStack(ItemStack.field_190927_a);
            } else {
                if (te.getBookStack().func_190926_b()) {
                    final ItemStack stack = playerIn.func_184586_b(hand).func_77946_l();
                        // Both conditions must hold: the held stack fails func_190926_b and its
                        // item equals the TRANS_BOOK item. Anything else leaves the hand and the
                        // slot unchanged.
                        if (!stack.func_190926_b() && stack.func_77973_b().equals(EItems.TRANS_BOOK.getItem())) {
                        // The slot receives the result of func_77979_a(1), and the stack as it
                        // stands after that call is put back into the same hand.
                        te.setBookStack(stack.func_77979_a(1));
                        playerIn.func_184611_a(hand, stack);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        final TileEntity te = world.func_175625_s(pos);
        // The cast to BookAttachment and the null case are covered by the empty catch, so removal
        // continues even when no book can be dropped.
        try {
            final ItemStack itemstack = ((BookAttachment) te).getBookStack();
            if (itemstack != ItemStack.field_190927_a) {
                InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
            }
        }
        catch (Exception e){

        }
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}
