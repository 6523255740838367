package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransparentBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.VoidAltarTE;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Central block that the attachments look for beside them. It has a narrower and lower box than a
 * full block and creates a VoidAltarTE. Using it sends the player chat lines with the tile
 * entity's energy and progress values.
 */
public class VoidAltar extends TransparentBlock implements ITileEntityProvider {

    public VoidAltar(EBlocks block, Object[] preset) {
        super(block, preset);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Coordinates are block fractions: 0.85 minus 0.15 gives 0.7 on x and z, centred, and the
        // top stops at 0.9.
        return new AxisAlignedBB(0.15f, 0.0f, 0.15f, 0.85f, 0.9f, 0.85f);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new VoidAltarTE();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The report is built only when field_72995_K is false.
        if (!worldIn.field_72995_K) {
            VoidAltarTE te = (VoidAltarTE) worldIn.func_175625_s(pos);
            final List<ITextComponent> toSend = new ArrayList<>();
            // Energy is shown divided by 1000.
            toSend.add(ChatUtil.wrap("Energy: " + te.energy / 1000L));
            // Shown as procTime and maxProcTime separated by " : ".
            toSend.add(ChatUtil.wrap("Progress: " + te.procTime + " : " + te.maxProcTime));
            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
        }
        // Returns false even after sending the report.
        return false;
    }
}
