/*
 * Abstract base for the blocks that sit beside a VoidAltar, extended by IOBlock, TemplateBlock,
 * TransBookBlock and VoidCrystalBlock, which each supply their own tile entity. Its state holds
 * only DIRECTION, which is written to metadata as the EnumFacing ordinal and read back from it.
 * The placement check and the placement state both start from func_176734_d of the clicked face,
 * so when they get the same face they work from the same derived direction.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransparentBlock;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class AttachmentBlock extends TransparentBlock implements ITileEntityProvider {

    /**
     * Limited by EnumFacing.Plane.HORIZONTAL to NORTH, SOUTH, WEST and EAST, whose ordinals are 2
     * to 5.
     */
    public static final PropertyDirection DIRECTION = PropertyDirection.func_177712_a("direction", EnumFacing.Plane.HORIZONTAL);

    public AttachmentBlock(EBlocks block, Object[] preset) {
        super(block, preset);
        this.func_180632_j(this.func_176223_P()
                .func_177226_a(DIRECTION, EnumFacing.NORTH));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only 2 to 5 are horizontal ordinals: 4 gives WEST, while 0, 1 or anything above 5 falls
        // back to NORTH.
        if (meta>=2 && meta<=5) return this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.values()[meta]);
        return this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.NORTH);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // DIRECTION only holds horizontal faces, so this is always 2 to 5 and maps straight back
        // through the method above.
        int i = ((EnumFacing)state.func_177229_b(DIRECTION)).ordinal();
        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {DIRECTION});
    }

    @Override
    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.NORTH);
    }

    @Override
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
    {
        // Placement is refused unless the side's axis passes func_176722_c and the neighbour
        // reached through side.func_176734_d() is a VoidAltar.
        return side.func_176740_k().func_176722_c() && worldIn.func_180495_p(pos.func_177972_a(side.func_176734_d())).func_177230_c() instanceof VoidAltar;
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        EnumFacing toBe = facing.func_176734_d();
        // DIRECTION cannot hold a face outside the horizontal set, so when the clicked face's axis
        // passes func_176720_b, NORTH is stored instead.
        if (facing.func_176740_k().func_176720_b()) {
            toBe = EnumFacing.NORTH;
        }
        return this.func_176223_P().func_177226_a(DIRECTION, toBe);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j.func_186664_h(.25);
    }

}
