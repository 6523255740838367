/*
 * Stores the crafting block's four item slots and saves and loads them as an "Item" list of
 * compounds tagged with their slot. Every slot write goes through func_70299_a, which drops
 * out-of-range indices, caps counts at 64 and turns zero-count stacks into the shared empty
 * instance, then calls func_70296_d. The update tag reuses the same item list. The data packet is
 * built from getTileData(), and an incoming packet only calls func_70296_d.
 */
package com.dorlaro.lordcraft.Blocks.StaffCrafter;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

@SuppressWarnings("Duplicates")
public class StaffCrafterTE extends TileEntity implements IInventory
{
    public ItemStack[] inventory = null;

    public StaffCrafterTE()
    {
        inventory = ModHelper.newInventory(4);
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        // The update tag carries the same item list as a normal save.
        return this.func_189515_b(super.func_189517_E_());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        this.writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return (oldState.func_177230_c() != newState.func_177230_c());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.synced(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        NBTTagList nbtItemList = new NBTTagList();
        for (int slot = 0; slot < this.inventory.length; slot++)
        {
            try {
                // Make sure the ItemStack being saved is not empty!
                if (this.func_70301_a(slot) != ItemStack.field_190927_a) {
                    NBTTagCompound tagCompound = new NBTTagCompound();
                    // The index is stored as a byte, which holds slots 0 to 3.
                    tagCompound.func_74774_a("Slot", (byte) slot);
                    this.func_70301_a(slot).func_77955_b(tagCompound);
                    nbtItemList.func_74742_a(tagCompound);
                }
            } catch (Exception ex) { }
        }
        compound.func_74782_a("Item", nbtItemList);

        return compound;
    }

    public NBTTagCompound writeSynced(NBTTagCompound compound) { return compound; }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // 10 is the NBT compound tag type, so only compound entries of the list are read.
        NBTTagList nbtItemList = compound.func_150295_c("Item", 10);
        for (int i = 0; i < nbtItemList.func_74745_c(); i++)
        {
            try {
                NBTTagCompound tagCompound = nbtItemList.func_150305_b(i);
                // Masking with 255 reads the byte as 0 to 255. Values of 4 or more are ignored by
                // func_70299_a, and slots absent from the list keep their current stack.
                int slot = tagCompound.func_74771_c("Slot") & 255;
                this.func_70299_a(slot, new ItemStack(tagCompound));
            }
            catch (Exception ex) { }
        }

        this.func_70296_d();
    }

    public void synced(NBTTagCompound compound) { this.func_70296_d(); }

    // Inventory

    @Override
    public int func_70302_i_() { return this.inventory.length; }

    @Override
    public boolean func_191420_l() { return false; }

    @Override
    public ItemStack func_70301_a(int index)
    {
        if (index < 0 || index >= this.func_70302_i_())
            return ItemStack.field_190927_a;

        return this.inventory[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        // A slot holding the shared empty instance returns the shared empty stack.
        if (this.func_70301_a(index) != ItemStack.field_190927_a)
        {
            // A request for at least the whole stack empties the slot and returns that stack. For
            // a stack of 10, a count of 10 or more takes this branch, while a count of 3 takes the
            // split below.
            if (this.func_70301_a(index).func_190916_E() <= count)
            {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, ItemStack.field_190927_a);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

                // Writing the remainder back through func_70299_a reapplies the 64 cap and the
                // zero-count rule.
                if (this.func_70301_a(index).func_190916_E() <= 0)
                    this.func_70299_a(index, ItemStack.field_190927_a);
                else
                    this.func_70299_a(index, this.func_70301_a(index));

                this.func_70296_d();
                return itemstack;
            }
        }
        else
            return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        // The slot is cleared either way; the shared empty instance is returned as is, and other
        // stacks are returned after func_77946_l.
        ItemStack stack = this.func_70301_a(index);
        if (stack != ItemStack.field_190927_a)
            stack = stack.func_77946_l();
        this.func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        if (index < 0 || index >= this.func_70302_i_())
            return;

        // A count above func_70297_j_ is cut down, so 70 becomes 64. A count of 0 is replaced by
        // the shared empty instance, so the identity checks elsewhere see the slot as empty.
        if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }
        if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0)
        {
            stack = ItemStack.field_190927_a;
        }

        this.inventory[index] = stack;
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while the world still maps this position to this object and func_174818_b of
        // the block's centre point, offset 0.5 on each axis, is at most 64.
        return this.func_145831_w().func_175625_s(this.func_174877_v()) == this
                && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) { }

    @Override
    public void func_174886_c(EntityPlayer player) { }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    @Override
    public int func_174887_a_(int id) { return 0; }

    @Override
    public void func_174885_b(int id, int value) { }

    @Override
    public int func_174890_g() { return 0; }

    @Override
    public void func_174888_l() { for (int i = 0; i < this.func_70302_i_(); i++) { this.func_70299_a(i, ItemStack.field_190927_a); } }

    @Override
    public boolean func_145818_k_() { return false; }

    /**
     * func_145818_k_ always returns false, so this always builds a TextComponentTranslation of
     * staff_crafter_te.
     */
    @Override
    public ITextComponent func_145748_c_() { return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_()); }

    @Override
    public String func_70005_c_() { return "staff_crafter_te"; }
}
