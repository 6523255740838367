/*
 * Container for the void forge GUI. Six forge slots come first, with slots 2 and 4 as SlotNoPut,
 * followed by the 27 main player slots and the 9 hotbar slots. Shift-click moves stacks between
 * the two groups.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Blocks.SlotNoPut;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class VoidForgeContainer extends Container {
	
	public VoidForgeTE te = null;
	
	public VoidForgeContainer(EntityPlayer player, VoidForgeTE te){
		IInventory playerInv = player.field_71071_by;
		this.te = te;

		this.func_75146_a(new Slot(te, 0, 11, 14));
		this.func_75146_a(new Slot(te, 1, 37, 14));
		this.func_75146_a(new SlotNoPut(te, 2, 107, 14));
		
		this.func_75146_a(new Slot(te, 3, 11, 50));
		this.func_75146_a(new SlotNoPut(te, 4, 63, 50));
		this.func_75146_a(new Slot(te, 5, 144, 14));
		
		int adjustY = 0;
		
		// Player main inventory indices 9 to 35, in rows of nine spaced 18 pixels apart from (8,
		// 84); the hotbar, indices 0 to 8, sits at y 142.
		for (int y = 0; y < 3; y++){
			for (int x = 0; x < 9; x++){
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + adjustY + y * 18));
			}	
		}
		
		for (int x = 0; x < 9; x++){
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, adjustY + 142));	
		}
	}

	/**
	 * Always usable, with no distance check.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	/**
	 * Shift-click: a stack from a forge slot goes to the player slots, searched from the end, and
	 * a player stack goes to the forge slots. It returns the empty stack when nothing moved, which
	 * ends the repeated transfer, and otherwise a copy of the stack as it was before.
	 */
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);

        if (slot != null && slot.func_75216_d()){
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Relies on the forge slots being added first, so container indices below the forge
            // inventory size are forge slots.
            if (fromSlot < te.inventory.length){
                try {
					if (!this.func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.size() + te.inventory.length, true)){
					    return ItemStack.field_190927_a;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            }else{
            	if (!this.func_75135_a(current, 0, te.inventory.length, false)){
            		return ItemStack.field_190927_a;
            	}
            }

            // A fully moved stack leaves the slot empty; a partly moved one just marks the slot
            // changed.
            if (current.func_190916_E() == 0){
                slot.func_75215_d(ItemStack.field_190927_a);
            }else{
                slot.func_75218_e();
            }

            if (current.func_190916_E() == previous.func_190916_E()){
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }

}
