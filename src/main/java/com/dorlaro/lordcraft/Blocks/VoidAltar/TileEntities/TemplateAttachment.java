/*
 * Holds the template item that the altar copies, and keeps a rotation angle that steps 8 degrees
 * per tick call. setTemplate stores the stack and, when field_72995_K is false, re-notifies the
 * block and marks the tile. Unlike CrystalAttachment it changes no block state. The stack is saved
 * and synced under "template". rotate is not part of either, so it restarts at 0 after loading.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TemplateAttachment extends TileEntity
implements ITickable {
    /**
     * Read by VoidAltarTE each call; an empty template stops the altar and clears its cost and
     * progress.
     */
    private ItemStack templateItem = ItemStack.field_190927_a;
    /**
     * Degrees. Starting at 0 and stepping by 8, it only takes multiples of 8 from 0 to 352.
     */
    private int rotate = 0;

    public ItemStack getTemplate() {
        return this.templateItem;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setTemplate(ItemStack stack) {
        this.templateItem = stack;
        if (!this.field_145850_b.field_72995_K) {
            // Re-sends the same block state with flag 3 and marks the tile, so the new template is
            // pushed out.
            this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
            this.field_145850_b.func_175646_b(this.field_174879_c, this);
        }
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(super.func_189517_E_());
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        this.writeSynced(this.getTileData());
        // The payload is getTileData() after the template is written into it; the super packet is
        // discarded.
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    /**
     * A change of block type alone replaces this tile entity and its stored template.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        this.synced(packet.func_148857_g());
    }

    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74782_a("template", this.templateItem.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        nbt.func_74782_a("template", this.templateItem.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.templateItem = new ItemStack(nbt.func_74775_l("template"));
    }

    public void synced(NBTTagCompound nbt) {
        this.templateItem = new ItemStack(nbt.func_74775_l("template"));
    }

    /**
     * Since 8 divides 360 evenly, one subtraction is enough: 352 becomes 360, which wraps to 0.
     */
    public void func_73660_a() {
        this.rotate += 8;
        if (this.rotate >= 360) {
            this.rotate -= 360;
        }
    }
}
