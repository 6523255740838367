/*
 * Tile entity holding the rune crafter's three-slot inventory and exposing it through IInventory,
 * so container slots read and write the array via the get and set methods. The slots are saved as
 * a list of compounds under "Item", each tagged with a Slot byte. The update tag reuses that full
 * save, so clients receive the inventory on chunk load. Every write through the setter caps the
 * count at 64, turns a zero count into the shared empty stack and marks the entity dirty. The
 * removal methods build on the getter and setter, so they follow the same rules.
 */
package com.dorlaro.lordcraft.Blocks.RuneCrafter;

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

public class RuneCrafterTE extends TileEntity implements IInventory {

    /**
     * The GUI reads slots 0 and 1 as inputs (crystal, rune) and slot 2 as the output.
     */
    public ItemStack[] inventory = null;

    public RuneCrafterTE() {
        inventory = ModHelper.newInventory(3);
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The client's initial tag carries the full inventory, not just the position.
        return this.func_189515_b(super.func_189517_E_());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        // writeSynced returns its argument unchanged, so the packet carries whatever the Forge
        // tile data compound holds, with block metadata as the packet type.
        this.writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(),
                this.func_145832_p(), this.getTileData());
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos,
                                 IBlockState oldState, IBlockState newState) {
        // The entity, and with it the inventory, is replaced only when the block type changes, not
        // on a mere state change of the same block.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        // Received packet data goes to synced, which only marks the entity dirty and does not read
        // any slots from it.
        this.synced(packet.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        // INVENTORY
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            try {
                // Slots holding the shared empty instance are skipped, and a stack that throws
                // while being written is dropped without notice.
                if (this.func_70301_a(i) != ItemStack.field_190927_a) {
                    NBTTagCompound stackTag = new NBTTagCompound();
                    stackTag.func_74774_a("Slot", (byte) i);
                    this.func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }
            } catch (Exception e) {
            }
        }
        // The key "Item" must match the one read back in the load method.
        nbt.func_74782_a("Item", list);
        // !INVENTORY

        return nbt;
    }

    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // INVENTORY
        NBTTagList list = nbt.func_150295_c("Item", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                NBTTagCompound stackTag = list.func_150305_b(i);
                // Masking reads the byte as unsigned (0-255), and indices outside 0-2 are then
                // ignored by the setter.
                int slot = stackTag.func_74771_c("Slot") & 255;
                this.func_70299_a(slot, new ItemStack(stackTag));
            } catch (Exception e) {
            }
        }
        // !INVENTORY
        this.func_70296_d();
    }

    public void synced(NBTTagCompound nbt) {
        this.func_70296_d();
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public boolean func_191420_l() {
        // Always reports not empty, whatever the slots hold.
        return false;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indices yield the empty stack instead of throwing.
        if (index < 0 || index >= this.func_70302_i_())
            return ItemStack.field_190927_a;
        return inventory[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Decrementing an empty slot returns the empty stack.
        if (func_70301_a(index) != ItemStack.field_190927_a) {
            // There is less or equal amount in the stack than what we want to decrease
            // with
            if (func_70301_a(index).func_190916_E() <= count) {
                // When the slot holds no more than requested, the whole stack is handed over and
                // the slot cleared; 5 items with count 8 returns all 5.
                ItemStack itemstack = func_70301_a(index);
                func_70299_a(index, ItemStack.field_190927_a);

                this.func_70296_d();
                return itemstack;
            }
            // There is more in the stack than what we want to decrease with
            else {
                ItemStack itemstack;
                // The split takes count from the slot's own stack in place; 10 items with count 3
                // returns 3 and leaves 7.
                itemstack = func_70301_a(index).func_77979_a(count);

                // all from stack was taken
                if (func_70301_a(index).func_190916_E() <= 0)
                    func_70299_a(index, ItemStack.field_190927_a);
                else
                    func_70299_a(index, func_70301_a(index));

                this.func_70296_d();
                return itemstack;
            }
        } else
            return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // The slot's stack is copied and the slot then cleared, so the caller gets a stack no slot
        // refers to.
        ItemStack stack = this.func_70301_a(index);

        if (stack != ItemStack.field_190927_a)
            stack = stack.func_77946_l();

        this.func_70299_a(index, ItemStack.field_190927_a);

        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < 0 || index >= this.func_70302_i_())
            return;

        // An oversized stack is trimmed in place to 64, which changes the caller's own object.
        if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }

        // A zero count is replaced by the shared empty instance, because the other methods compare
        // against it by reference.
        if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0) {
            stack = ItemStack.field_190927_a;
        }

        inventory[index] = stack;
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the world's tile entity at its position and the
        // player's squared distance to the block center is at most 64, i.e. 8 blocks.
        return this.func_145831_w().func_175625_s(this.func_174877_v()) == this
                && player.func_174818_b(this.field_174879_c.func_177963_a(0.5, 0.5, 0.5)) <= 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Every slot accepts any stack, including output slot 2.
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Clearing through the setter marks the entity dirty for each slot.
        for (int i = 0; i < this.func_70302_i_(); i++)
            this.func_70299_a(i, ItemStack.field_190927_a);
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Since the custom-name check returns false, this always yields a translation component
        // keyed by the name.
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_())
                : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Override
    public String func_70005_c_() {
        return "rune_crafter_te";
    }

}
