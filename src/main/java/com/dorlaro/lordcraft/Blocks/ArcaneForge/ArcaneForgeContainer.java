/*
 * Server-side slot layout and shift-click handling for the forge. The five forge slots come first,
 * followed by the player's inventory, so slot indices below te.inventory.length belong to the
 * block.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Blocks.SlotNoPut;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ArcaneForgeContainer extends Container {
	public ForgeTE te = null;
	private EntityPlayer player;

	public ArcaneForgeContainer(EntityPlayer player, ForgeTE te)
	{
		IInventory playerInv = player.field_71071_by;
		this.te = te;
		this.player = player;
		// Slots 2 and 4 use SlotNoPut, so they act as output-only slots that the player takes from
		// but does not insert into.
		this.func_75146_a(new Slot(te, 0, (11),14));
		this.func_75146_a(new Slot(te, 1, (36)+1, 14));
		this.func_75146_a(new SlotNoPut(te, 2, (105)+2, 14));
		this.func_75146_a(new Slot(te, 3, (11),50));
		this.func_75146_a(new SlotNoPut(te, 4, (62)+1, 50));
		int adjustY = 0;
		// The 27 main-inventory slots start at player index 9. For example, x=0 and y=1 gives
		// index 18, drawn 18 pixels below the first row.
		for (int y = 0; y < 3; ++y) {
			for (int x = 0; x < 9; ++x) {
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + adjustY + y * 18));
			}
		}
		// The hotbar is player indices 0 to 8, drawn in the bottom row.
		for (int x = 0; x < 9; ++x) {
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142 + adjustY));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack current = ItemStack.field_190927_a;
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot)this.field_75151_b.get(fromSlot);
		if ((slot != null) && (slot.func_75216_d())) {
			current = slot.func_75211_c();
			previous = current.func_77946_l();
			if (fromSlot < this.te.inventory.length) {
				try {
					// Moves the stack from a forge slot into the player slots, filling from the
					// end because the last argument is true. If the inventory holds five stacks,
					// the range is 5 to 41.
					if (!func_75135_a(current, this.te.inventory.length, playerIn.field_71071_by.field_70462_a.size() + this.te.inventory.length, true)) {
						return ItemStack.field_190927_a;
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
			} else if (!func_75135_a(current, 0, this.te.inventory.length, false)) {
				return ItemStack.field_190927_a;
			}
			if (current.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
			// An unchanged count means no item could be placed.
			if (current.func_190916_E() == previous.func_190916_E()) {
				return ItemStack.field_190927_a;
			}
			slot.func_190901_a(playerIn, current);
		}
		return previous;
	}

}
