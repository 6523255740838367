package com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.CrystalAttachment;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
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
 * Attachment holding one item of EItems.VOID_CRYSTAL in a CrystalAttachment, with a CRYSTAL flag
 * added to the state next to DIRECTION. The flag is packed into the same metadata by adding 5. For
 * that reason the metadata conversions, state container, default state, render state and placement
 * state are all redefined here, each with CRYSTAL false by default. Use and removal follow the
 * template and book attachments: ModHelper.isAlternate ejects the stored crystal and resets the
 * slot, a free slot takes one from a held crystal stack, and breaking drops it.
 */
public class VoidCrystalBlock extends AttachmentBlock {

    /**
     * Boolean state property; set to false in every state this class builds directly, and set to
     * true only through the metadata conversion.
     */
    public static final PropertyBool CRYSTAL = PropertyBool.func_177716_a("crystal");

    public VoidCrystalBlock(EBlocks block, Object[] preset) {
        super(block, preset);
        // Sets the default again after the parent constructor, this time with CRYSTAL as well as
        // DIRECTION.
        this.func_180632_j(this.func_176223_P()
                .func_177226_a(DIRECTION, EnumFacing.NORTH).func_177226_a(CRYSTAL, false));
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new CrystalAttachment();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity t = worldIn.func_175625_s(pos);
        // Nothing happens without a tile entity, but true is still returned.
        if (t != null) {
            CrystalAttachment te = (CrystalAttachment) t;
            if (ModHelper.isAlternate(playerIn)) {
                // Only the spawn depends on field_72995_K; the crystal slot is reset whatever the
                // flag is.
                if (!worldIn.field_72995_K) {
                    EntityItem i = new EntityItem(worldIn, pos.func_177958_n()+.5, pos.func_177956_o()+1, pos.func_177952_p()+.5, te.getCrystal().func_77946_l());
                    worldIn.func_72838_d(i);
                }
                te.setCrystal(ItemStack.field_190927_a);
            } else {
                if (te.getCrystal().func_190926_b()) {
                    final ItemStack stack = playerIn.func_184586_b(hand).func_77946_l();
                        // The held stack must fail func_190926_b and carry the VOID_CRYSTAL item.
                        // The slot then receives func_77979_a(1), and the remainder is written
                        // back to the hand.
                        if (!stack.func_190926_b() && stack.func_77973_b().equals(EItems.VOID_CRYSTAL.getItem())) {
                        te.setCrystal(stack.func_77979_a(1));
                        playerIn.func_184611_a(hand, stack);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Starting point: NORTH without a crystal, which metadata outside the known ranges falls
        // back to.
        IBlockState state = this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.NORTH).func_177226_a(CRYSTAL, false);
        int newmeta = meta;
        // metas above 5 carry the crystal flag as an offset of 5
        if (newmeta > 5) {
            state = state.func_177226_a(CRYSTAL, true);
            newmeta -= 5;
        }
        // After the offset, 2 to 5 select the face. Meta 6 leaves 1 and gives CRYSTAL true with
        // NORTH, while 0 and 1 give NORTH without a crystal.
        if (newmeta >= 2 && newmeta <= 5) return state.func_177226_a(DIRECTION, EnumFacing.values()[newmeta]);
        return state;
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Example: EAST (ordinal 5) with a crystal gives 10, which the method above reads as
        // 10-5=5, EAST with CRYSTAL true. Plain faces give 2 to 5 and crystal faces give 7 to 10,
        // so the ranges never collide.
        int i = ((EnumFacing) state.func_177229_b(DIRECTION)).ordinal() + (((Boolean) state.func_177229_b(CRYSTAL)) ? 5 : 0);
        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here for the state values and the metadata round trip to
        // work.
        return new BlockStateContainer(this, new IProperty[]{DIRECTION, CRYSTAL});
    }

    @Override
    public IBlockState getStateForEntityRender(IBlockState state) {
        return this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.NORTH).func_177226_a(CRYSTAL, false);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        EnumFacing toBe = facing.func_176734_d();
        // A face whose axis passes func_176720_b is replaced by NORTH. A newly placed block always
        // starts with CRYSTAL false.
        if (facing.func_176740_k().func_176720_b()) {
            toBe = EnumFacing.NORTH;
        }
        return this.func_176223_P().func_177226_a(DIRECTION, toBe).func_177226_a(CRYSTAL, false);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        final TileEntity te = world.func_175625_s(pos);
        try {
            // The cast and a null tile entity are absorbed by the empty catch, and the tile entity
            // at pos is still cleared after it.
            final ItemStack itemstack = ((CrystalAttachment) te).getCrystal();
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
