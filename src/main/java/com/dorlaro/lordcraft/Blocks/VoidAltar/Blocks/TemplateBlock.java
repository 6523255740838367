/*
 * Attachment that keeps one template item in a TemplateAttachment. Using it while
 * ModHelper.isAlternate holds throws the stored stack out above the block and resets the slot;
 * otherwise a free slot takes its template from the held stack, with the rest written back to the
 * hand. Unlike the book and crystal blocks, any item is accepted. Removing the block drops the
 * stored stack.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.TemplateAttachment;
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

public class TemplateBlock extends AttachmentBlock {


    public TemplateBlock(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TemplateAttachment();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity t = worldIn.func_175625_s(pos);
        // With no tile entity nothing changes, but true is still returned.
        if (t != null) {
            TemplateAttachment te = (TemplateAttachment) t;
            if (ModHelper.isAlternate(playerIn)) {
                // The item entity is spawned only while field_72995_K is false, yet the template
                // is reset whatever the flag is.
                if (!worldIn.field_72995_K) {
                    // The item appears at the block's horizontal centre, one block up (x+.5, y+1,
                    // z+.5).
                    EntityItem i = new EntityItem(worldIn, pos.func_177958_n()+.5, pos.func_177956_o()+1, pos.func_177952_p()+.5, te.getTemplate().func_77946_l());
                    worldIn.func_72838_d(i);
                }
                te.setTemplate(ItemStack.field_190927_a);
            } else {
                // A new template is taken only when the current one passes func_190926_b, so a
                // stored template is never overwritten here.
                if (te.getTemplate().func_190926_b()) {
                    final ItemStack stack = playerIn.func_184586_b(hand).func_77946_l();
                        if (!stack.func_190926_b()) {
                        // func_77979_a(1) provides the stored template, and the stack left after
                        // that call replaces what the hand held.
                        te.setTemplate(stack.func_77979_a(1));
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
        // A null or non-TemplateAttachment tile entity lands in the empty catch; the tile entity
        // at pos is still cleared below.
        try {
            final ItemStack itemstack = ((TemplateAttachment) te).getTemplate();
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
