package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Blocks.LordStandardContainer;
import com.dorlaro.lordcraft.Blocks.SlotNoPut;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the IO attachment (GUI 16): the input slot, the output slot, then the 36 player
 * inventory slots.
 */
public class IOContainer extends LordStandardContainer {

	public IOAttachment te = null;

	public IOContainer(InventoryPlayer playerInv, IOAttachment te) {
		this.te = te;

		// Container slots 0 and 1 match te.inventory's order, which the shift-click ranges rely
		// on.
		this.func_75146_a(new Slot(te, 0, 44, 35));
		// The output only lets the player take the altar's copies.
		this.func_75146_a(new SlotNoPut(te, 1, 116, 35));

		// Player slots follow as container slots 2 to 37.
		this.addStandardPlayerInventory(playerInv.field_70458_d, 8, 84);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		// Returns a copy of the stack as it was before the move, or the empty stack when nothing
		// moved.
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);

		if (slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();

			// Attachment slots go to the player inventory, filled from the end; player slots go to
			// the input only, never to the output.
			if (fromSlot < te.inventory.length) {
				// From 2 up to 38 (the 36 player slots plus the 2 attachment slots), filled from
				// the end so the hotbar is tried first.
				if (!this.func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.size() + te.inventory.length, true))
					return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(current, 0, 1, false)) {
				return ItemStack.field_190927_a;
			}

			// A stack that moved completely leaves the slot empty; otherwise the slot is only
			// marked changed.
			if (current.func_190916_E() == 0)
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();

			// Nothing moved: the empty stack stops the repeated shift-click transfer.
			if (current.func_190916_E() == previous.func_190916_E())
				return ItemStack.field_190927_a;
			slot.func_190901_a(playerIn, current);
		}
		return previous;
	}
}
