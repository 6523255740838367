/*
 * Stores and runs the research station: six input slots, 78 display slots, one progress counter
 * per input slot, the inserted book and the current page. On each server tick where the book's NBT
 * names an owner, every input slot qualifies if it holds an item with a non-zero energy value and
 * a research count below 10. A qualifying slot advances by one; after finalProgress ticks, one
 * item is consumed and, on a random roll, added to the owner's research. When screenChange is set,
 * the tick rebuilds the display slots for pageNo from that owner's research map. Full saves carry
 * the input slots, while update packets carry only progress, book and page.
 */
package com.dorlaro.lordcraft.Blocks.TransResearch;

import com.dorlaro.lordcraft.Items.TransBook;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class TransResearchTE extends TileEntity implements ITickable, IInventory {

    /**
     * Indices 0-5 are input slots, and 6-83 hold the displayed page as 13 rows of 6; canMoveDown
     * reads the last index.
     */
    public ItemStack[] inventory = ModHelper.newInventory(6 + (13 * 6)); //6 input slots and 78 display stacks
    /**
     * One counter per input slot, indexed like inventory slots 0-5.
     */
    public int[] progress = {0, 0, 0, 0, 0, 0};
    /**
     * Number of ticks a slot must stay valid before a roll: 64 << 1 = 128.
     */
    public int finalProgress = 64 << 1;
    public int pageNo = 0;
    public ItemStack bookStack = ItemStack.field_190927_a;
    public boolean screenChange = true;

    public boolean canMoveUp() {
        return pageNo > 0;
    }

    public boolean canMoveDown() {
        // True when the last display slot (index 83) is filled, meaning the current page used all
        // 78 slots and a later page may have entries.
        return func_70301_a(inventory.length - 1) != ItemStack.field_190927_a;
    }

    public boolean hasBook() {
        // Requires both a non-empty reference and a TransBook item; a stack of any other item
        // counts as no book.
        return bookStack != ItemStack.field_190927_a && bookStack.func_77973_b() instanceof TransBook;
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The update tag is the full save, so this sync includes the input slots, and on the
        // server the book is written too.
        return func_189515_b(super.func_189517_E_());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Built from writeSynced, so block-update packets carry progress, book and page but not
        // the input slots.
        super.func_189518_D_();
        return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), writeSynced(new NBTTagCompound()));
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the tile entity when only the BOOK property changes; it is replaced only when the
        // block itself changes.
        return (oldState.func_177230_c() != newState.func_177230_c());
    }

    @Override
    public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity packet) {
        synced(packet.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);

        //This can hold generic data.
        for (int i = 0; i < progress.length; i++) {
            nbt.func_74768_a("prog" + i, progress[i]);
        }

        // The book is written only on the server side.
        if (!field_145850_b.field_72995_K) {
            NBTTagCompound stackTag = new NBTTagCompound();
            if (hasBook()) {
                bookStack.func_77955_b(stackTag);
                nbt.func_74782_a("bookTag", stackTag);
            }
        }

        NBTTagList list = new NBTTagList();
        // Only the six input slots are saved, each tagged with its index; display slots are
        // rebuilt from research data instead.
        for (int i = 0; i < 6; i++) {
            try {
                if (func_70301_a(i) != ItemStack.field_190927_a) {
                    NBTTagCompound tags = new NBTTagCompound();
                    tags.func_74774_a("Slot", (byte) i);
                    func_70301_a(i).func_77955_b(tags);
                    list.func_74742_a(tags);
                }
            } catch (Exception e) {
            }
        }
        nbt.func_74768_a("pageNo", pageNo);
        nbt.func_74782_a("Item", list);

        return nbt;
    }

    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        NBTTagCompound stackTag = new NBTTagCompound();

        //This can hold generic data.
        for (int i = 0; i < progress.length; i++) {
            nbt.func_74768_a("prog" + i, progress[i]);
        }

        if (hasBook()) {
            bookStack.func_77955_b(stackTag);
            nbt.func_74782_a("bookTag", stackTag);
        }
        nbt.func_74768_a("pageNo", pageNo);
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        //This can hold generic data.
        for (int i = 0; i < progress.length; i++) {
            progress[i] = nbt.func_74762_e("prog" + i);
        }

        bookStack = ItemStack.field_190927_a;
        // A missing bookTag gives an empty compound, and the stack built from it is not a
        // TransBook, so hasBook reads false; bookStack is replaced on every read.
        bookStack = new ItemStack(nbt.func_74775_l("bookTag"));
        // The tag is removed from the passed compound once it has been read.
        nbt.func_82580_o("bookTag");

        NBTTagList list = nbt.func_150295_c("Item", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                NBTTagCompound tags = list.func_150305_b(i);
                // Slot bytes are read unsigned, giving 0-255; indices outside the inventory are
                // ignored by setInventorySlotContents.
                int slot = tags.func_74771_c("Slot") & 255;
                func_70299_a(slot, new ItemStack(tags));
            } catch (Exception e) {
            }
        }
        pageNo = nbt.func_74762_e("pageNo");
        this.func_70296_d();
    }

    /**
     * Client-side counterpart of writeSynced: input slots are not touched, and a packet without
     * bookTag clears the book.
     */
    public void synced(NBTTagCompound nbt) {
        for (int i = 0; i < progress.length; i++) {
            progress[i] = nbt.func_74762_e("prog" + i);
        }

        bookStack = ItemStack.field_190927_a;
        bookStack = new ItemStack(nbt.func_74775_l("bookTag"));
        pageNo = nbt.func_74762_e("pageNo");
        nbt.func_82580_o("bookTag");
    }

    @Override
    public void func_73660_a() {
        if (!this.func_145831_w().field_72995_K) {
            // Nothing runs unless the book carries an owner string; that string is the key for the
            // research record looked up below.
            if (bookStack.func_77942_o() && bookStack.func_77978_p().func_74764_b("owner")) {
                LordDataStorage<ITrans> trs = LordStorageAccessor.getTrans(field_145850_b);
                ITrans trans = trs.get(bookStack.func_77978_p().func_74779_i("owner"));
                for (int i = 0; i < 6; i++) {
                    long value;
                    // The assignment inside the condition captures the energy value for the later
                    // roll. Empty slots, items with a zero energy value, or items whose research
                    // has reached 10 reset the counter instead.
                    if (func_70301_a(i) != ItemStack.field_190927_a && (value = EnergyRegistry.getEnergyValue(func_70301_a(i))) != 0 && trans.getResearch(func_70301_a(i)) < 10) {
                        progress[i]++;
                        if (progress[i] == finalProgress) {
                            // Do the chance system.
                            long num = Math.min(90, ((value / 128000) >= 10 ?
                                    (value / 128000) : 0));
                            // num is a failure threshold: values under 1,280,000 give 0, otherwise
                            // value/128000 capped at 90. For example, a value of 2,560,000 gives
                            // 20, so a 1-100 roll succeeds at 20 or above, which is 81 of 100
                            // rolls; a value of 20,000,000 caps at 90, which is 11 of 100.
                            long val = ModHelper.rand.nextInt(100) + 1;
                            if (val >= num) {
                                // A successful roll records the item, marks the storage dirty,
                                // syncs the owner's client and flags the display for a rebuild.
                                trans.addResearch(func_70301_a(i));
                                trs.func_76185_a();
                                trs.updateClient(field_145850_b.func_73046_m(), bookStack.func_77978_p().func_74779_i("owner"));
                                screenChange = true;
                            }
                            // One item is consumed whether the roll succeeds or not, and the
                            // counter restarts.
                            func_70298_a(i, 1);
                            progress[i] = 0;
                        }
                        // Both branches send a block and tile update for every slot on every tick,
                        // so clients see progress change.
                        this.func_145831_w().func_184138_a(field_174879_c, this.func_145831_w().func_180495_p(field_174879_c), this.func_145831_w().func_180495_p(field_174879_c), 3);
                        this.func_145831_w().func_175646_b(field_174879_c, func_145831_w().func_175625_s(field_174879_c));
                    } else {
                        progress[i] = 0;
                        this.func_145831_w().func_184138_a(field_174879_c, this.func_145831_w().func_180495_p(field_174879_c), this.func_145831_w().func_180495_p(field_174879_c), 3);
                        this.func_145831_w().func_175646_b(field_174879_c, func_145831_w().func_175625_s(field_174879_c));
                    }
                }
                if (screenChange) {
                    //Update the items to display.
                    ArrayList<String> list = new ArrayList<String>(trans.getResearch().keySet());
                    for (int i = pageNo * (6 * 13); i < (pageNo * (6 * 13) + (6 * 13)); i++) {
                        if (i >= list.size()) {
                            // Index i maps to slot i + 6 - pageNo*78, so on page 1 keys 78-155
                            // fill slots 6-83; positions past the end of the key list are cleared.
                            func_70299_a(i + 6 - pageNo * (6 * 13), ItemStack.field_190927_a);
                        } else {
                            // Only keys of the form name~meta produce a stack; the name is tried
                            // as an item first and as a block when no item has it, and the number
                            // after ~ becomes the metadata.
                            if (list.get(i).contains("~")) {
                                String s = list.get(i).split("~")[0];
                                ItemStack stack = ItemStack.field_190927_a;
                                if (Item.func_111206_d(s) == null)
                                    stack = new ItemStack(Block.func_149684_b(s), 1, Integer.valueOf(list.get(i).split("~")[1]));
                                else
                                    stack = new ItemStack(Item.func_111206_d(s), 1, Integer.valueOf(list.get(i).split("~")[1]));

                                // The displayed count is the research count for that key, which
                                // setInventorySlotContents caps at 64.
                                stack.func_190920_e(trans.getResearch().get(list.get(i)));
                                func_70299_a(i + 6 - pageNo * (6 * 13), stack);
                            }
                        }
                    }
                    // The flag is cleared only after the page is rebuilt, followed by a block
                    // update for clients.
                    screenChange = false;
                    this.func_145831_w().func_184138_a(field_174879_c, this.func_145831_w().func_180495_p(field_174879_c), this.func_145831_w().func_180495_p(field_174879_c), 3);
                    this.func_145831_w().func_175646_b(field_174879_c, func_145831_w().func_175625_s(field_174879_c));
                }
            }
        }
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public boolean func_191420_l() {
        return false;
    }

    @Nullable
    @Override
    public ItemStack func_70301_a(int index) {
        // Out-of-range indices read as the empty stack rather than throwing.
        if (index >= 0 && index < this.func_70302_i_()) {
            return inventory[index];
        }
        return ItemStack.field_190927_a;
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Takes the whole stack when count covers it; otherwise it splits count items off and
        // writes the remainder back through setInventorySlotContents.
        if (this.func_70301_a(index) != ItemStack.field_190927_a) {
            if (this.func_70301_a(index).func_190916_E() <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, ItemStack.field_190927_a);
                this.func_70296_d();
                return itemstack;
            } else {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

                if (this.func_70301_a(index).func_190916_E() <= 0) {
                    this.func_70299_a(index, ItemStack.field_190927_a);
                } else {
                    //Just to show that changes happened
                    this.func_70299_a(index, this.func_70301_a(index));
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) {
        // Returns the empty stack and leaves the slot as it is.
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            // Sizes above 64 are cut to 64, and a zero-size stack is stored as the empty stack.
            if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_()) {
                stack.func_190920_e(this.func_70297_j_());
            }

            if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0) {
                stack = ItemStack.field_190927_a;
            }
            inventory[index] = stack;

            this.func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {

    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Reports every slot as not accepting any stack.
        return false;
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
        // Clears input and display slots alike.
        for (int i = 0; i < this.func_70302_i_(); i++) {
            this.func_70299_a(i, ItemStack.field_190927_a);
        }
    }

    @Override
    public String func_70005_c_() {
        return "";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return null;
    }
}
