// Stand-in for the host class net.minecraftforge.items.wrapper.SidedInvWrapper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;

/** The slots an ISidedInventory exposes on one side, numbered in the order the inventory lists them. */
public class SidedInvWrapper implements IItemHandler {
	private final ISidedInventory inv;
	private final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
		this.inv = inv;
		this.side = side;
	}

	private int slotIndex(int slot) {
		int[] slots = inv.func_180463_a(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	public ItemStack getStackInSlot(int slot) {
		int i = slotIndex(slot);
		return i == -1 ? ItemStack.field_190927_a : inv.func_70301_a(i);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = slotIndex(slot);
		if (stack.func_190926_b() || i == -1 || !inv.func_180462_a(i, stack, side)) {
			return stack;
		}
		ItemStack existing = inv.func_70301_a(i);
		int present = 0;
		if (!existing.func_190926_b()) {
			// Forge also requires the two stacks' capabilities to be compatible, but here stacking
			// checks only item, metadata and tag.
			if (existing.func_77973_b() != stack.func_77973_b() || existing.func_77960_j() != stack.func_77960_j() || !ItemStack.func_77970_a(existing, stack)) {
				return stack;
			}
			present = existing.func_190916_E();
		}
		int room = Math.min(stack.func_77976_d(), inv.func_70297_j_()) - present;
		if (room <= 0) {
			return stack;
		}
		int moved = Math.min(room, stack.func_190916_E());
		if (!simulate) {
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(present + moved);
			inv.func_70299_a(i, put);
			inv.func_70296_d();
		}
		if (moved == stack.func_190916_E()) {
			return ItemStack.field_190927_a;
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190920_e(stack.func_190916_E() - moved);
		return rest;
	}
}
