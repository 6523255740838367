/*
 * Lays out the rune crafter's slots and moves stacks between them on shift-click. Container slots
 * 0-2 map to the tile entity's three slots, 3-29 to the player's main rows and 30-38 to the
 * hotbar. The transfer method relies on that order to pick its target range. The container stays
 * open only while the tile entity reports the player usable.
 */
package com.dorlaro.lordcraft.Blocks.RuneCrafter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class RuneCrafterContainer extends Container {

    public RuneCrafterTE te = null;
    private EntityPlayer player;

    public RuneCrafterContainer(EntityPlayer player, RuneCrafterTE te) {
        IInventory playerInv = player.field_71071_by;
        this.te = te;
        this.player = player;

        // (machine inventory starts from 0, slot numbering)
        func_75146_a(new Slot(te, 0, 44, 22));
        func_75146_a(new Slot(te, 1, 44, 40));
        // Slot 2 sits apart from the two stacked inputs, and the GUI treats it as the output.
        func_75146_a(new Slot(te, 2, 113, 31));

        int adjustY = 0;
        // (player inventory starts from 9 where the 3 rows are, slot numbering)
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x)
                func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + adjustY + y * 18));
        }
        for (int x = 0; x < 9; ++x) {
            func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142 + adjustY));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.te.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = (Slot) field_75151_b.get(fromSlot);

        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Container indices below te.inventory.length (3) are machine slots, so their stacks
            // go to the player range.
            if (fromSlot < this.te.inventory.length) {
                try {
                    // merge to player inventory
                    if (!this.func_75135_a(current, this.te.inventory.length,
                            (playerIn.field_71071_by.field_70462_a.size() + te.inventory.length), true)) {
                        return ItemStack.field_190927_a;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // merge to machine slots
                if (!this.func_75135_a(current, 0, this.te.inventory.length, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            // The merge shrinks current in place, so a count of zero means everything moved and
            // the slot is cleared.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning empty stops the caller from
            // repeating the transfer.
            if (current.func_190916_E() == previous.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(playerIn, current);
        }
        // Returns the copy taken before the merge, not the stack left in the slot.
        return previous;
    }

}
