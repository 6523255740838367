/*
 * Holds one crystal stack for the altar and reflects whether one is present in the block's CRYSTAL
 * property. setCrystal stores the stack and sets CRYSTAL to true for a non-empty stack or false
 * for an empty one. When field_72995_K is false it then re-notifies the block and marks the tile.
 * The stack travels under the "crystal" key in both saved and synced data. getCrystalPower reports
 * VoidCrystal.getMana for it, which VoidAltarTE divides by 40 to advance processing.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.VoidCrystalBlock;
import com.dorlaro.lordcraft.Items.VoidCrystal;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CrystalAttachment extends TileEntity {
    /**
     * Starts empty, so getCrystalPower returns 0 until a crystal is set or loaded.
     */
    private ItemStack crystalItem = ItemStack.field_190927_a;

    public ItemStack getCrystal() {
        return this.crystalItem;
    }

    public void setCrystal(ItemStack stack) {
        this.crystalItem = stack;
        // The stack is stored before the block state swap, and the swap keeps this tile because
        // shouldRefresh ignores state-only changes.
        if (!stack.func_190926_b()) {
            this.field_145850_b.func_175656_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_177226_a(VoidCrystalBlock.CRYSTAL, true));
        } else {
            this.field_145850_b.func_175656_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_177226_a(VoidCrystalBlock.CRYSTAL, false));
        }
        if (!this.field_145850_b.field_72995_K) {
            // Sends the state that was just set with flag 3 and marks the tile, so the new stack
            // is pushed out.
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
        // Writes the crystal into getTileData() and sends that compound, discarding the super
        // packet.
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Returning false for the CRYSTAL toggle is what keeps this tile entity, and its crystal,
        // alive across setCrystal.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        this.synced(packet.func_148857_g());
    }

    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74782_a("crystal", this.crystalItem.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    /**
     * Same key as func_189515_b but without the super call, so the synced payload adds only the
     * crystal.
     */
    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        nbt.func_74782_a("crystal", this.crystalItem.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.crystalItem = new ItemStack(nbt.func_74775_l("crystal"));
    }

    public void synced(NBTTagCompound nbt) {
        this.crystalItem = new ItemStack(nbt.func_74775_l("crystal"));
    }

    /**
     * Returns 0 for an empty slot without consulting VoidCrystal.
     */
    public int getCrystalPower() {
        if (!this.crystalItem.func_190926_b()) {
            return VoidCrystal.getMana(this.crystalItem);
        }
        return 0;
    }
}
