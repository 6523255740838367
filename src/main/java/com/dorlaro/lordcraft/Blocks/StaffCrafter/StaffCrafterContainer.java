/*
 * Lays out the crafting block's container: four slots backed by the StaffCrafterTE, then a 3x9
 * grid and a nine-slot row backed by the player's field_71071_by. func_82846_b moves a stack
 * between these two groups, using te.inventory.length as the dividing index. It returns either a
 * copy of the original stack or the shared empty instance.
 */
package com.dorlaro.lordcraft.Blocks.StaffCrafter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class StaffCrafterContainer extends Container {
    private EntityPlayer player;
    public StaffCrafterTE te = null;

    public StaffCrafterContainer(EntityPlayer player, StaffCrafterTE te)
    {
        IInventory playerInv = player.field_71071_by;
        this.te = te;
        this.player = player;

        //Crystalwork

        func_75146_a(new Slot(te, 0, 44, 13));
        // Slots 0 to 2 form a column at x 44, 18 pixels apart; they are added before any player
        // slot, and func_82846_b treats indices below te.inventory.length as the block's.
        func_75146_a(new Slot(te, 1, 44, 31));
        func_75146_a(new Slot(te, 2, 44, 49));

        //Staff

        func_75146_a(new Slot(te, 3, 113, 31));

        //Player Inventory

        int adjustY = 0;

        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                // Player indices run from 9 to 35: row i, column j gives j + i * 9 + 9. For
                // example, i = 1, j = 2 gives index 20 drawn at (44, 102). adjustY is 0, so
                // changing it shifts this grid and the hotbar together.
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84+adjustY+i * 18));
            }
        }

        //Hotbar

        for (int i = 0; i < 9; i++)
        {
            this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, adjustY+142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = (Slot)this.field_75151_b.get(fromSlot);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Indices below te.inventory.length (4) come from the block, so the target range runs
            // from 4 to 4 plus the size of field_70462_a; otherwise the target is the block's 0 to
            // 4. An exception here is only printed, and the count checks below still run.
            if (fromSlot < this.te.inventory.length)
            {
                try {
                    if (!this.func_75135_a(current, this.te.inventory.length, playerIn.field_71071_by.field_70462_a.size() + this.te.inventory.length, true))
                    {
                        return ItemStack.field_190927_a;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                if (!this.func_75135_a(current, 0, this.te.inventory.length, false))
                {
                    return ItemStack.field_190927_a;
                }
            }

            if (current.func_190916_E() == 0)
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so the empty instance is returned instead of
            // the copy held in previous.
            if (current.func_190916_E() == previous.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
}
