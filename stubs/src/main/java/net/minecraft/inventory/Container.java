// Stand-in for the host class net.minecraft.inventory.Container (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	// Shift-click on a slot; returns what was moved, or the empty stack when nothing moved.
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		// The empty stack here; the game's default returns the slot's stack unchanged.
		return ItemStack.field_190927_a;
	}

	// One of the container's inventories changed.
	public void func_75130_a(IInventory inventoryIn) {
		// This sends nothing here, as func_75142_b has an empty body; the game's sends changed
		// slots.
		func_75142_b();
	}

	// Sends changed slots to the watching client; the host copies the open container to the client after each tick.
	public void func_75142_b() {
	}

	// Closed by the player: what the player held on the mouse is dropped.
	public void func_75134_a(EntityPlayer playerIn) {
		InventoryPlayer inv = playerIn.field_71071_by;
		if (!inv.getItemStack().func_190926_b()) {
			playerIn.dropItem(inv.getItemStack());
			inv.setItemStack(ItemStack.field_190927_a);
		}
	}

	// Host: a click on slot slotId (-999: outside the window) as the game's slotClick does it. For
	// PICKUP, THROW and PICKUP_ALL dragType is the mouse button (0 left, 1 right), for SWAP the
	// hotbar slot. Returns the clicked slot's stack as it was, or for a shift-click the last stack moved.
	public ItemStack slotClick(int slotId, int dragType, ClickType type, EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		ItemStack cursor = inv.getItemStack();
		if (type == ClickType.PICKUP && slotId == -999) {
			if (!cursor.func_190926_b() && (dragType == 0 || dragType == 1)) {
				player.dropItem(cursor.func_77979_a(dragType == 0 ? cursor.func_190916_E() : 1));
				inv.setItemStack(cursor);
			}
			return ItemStack.field_190927_a;
		}
		if (slotId < 0 || slotId >= field_75151_b.size())
			return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		ItemStack there = slot.func_75211_c();
		ItemStack result = there.func_77946_l();
		switch (type) {
		case QUICK_MOVE:
			// Shift-click repeats the transfer while something moved and the slot still holds that
			// item. The game would hang on a transfer that never ends; the host stops with an error.
			result = ItemStack.field_190927_a;
			if (!slot.func_82869_a(player))
				break;
			int repeats = 0;
			for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && sameItem(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
				result = moved.func_77946_l();
				if (++repeats > 1000)
					throw new IllegalStateException("func_82846_b keeps moving " + moved + " out of slot " + slotId);
			}
			break;
		case PICKUP:
			if (dragType != 0 && dragType != 1)
				break;
			if (there.func_190926_b()) {
				if (!cursor.func_190926_b() && slot.func_75214_a(cursor))
					slot.func_75215_d(cursor.func_77979_a(Math.min(dragType == 0 ? cursor.func_190916_E() : 1, limit(slot, cursor))));
			} else if (slot.func_82869_a(player)) {
				if (cursor.func_190926_b()) {
					inv.setItemStack(slot.decrStackSize(dragType == 0 ? there.func_190916_E() : (there.func_190916_E() + 1) / 2));
					slot.func_190901_a(player, inv.getItemStack());
				} else if (slot.func_75214_a(cursor)) {
					if (sameStack(there, cursor)) {
						int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, limit(slot, cursor) - there.func_190916_E());
						if (n > 0) {
							cursor.func_190918_g(n);
							there.func_190920_e(there.func_190916_E() + n);
						}
					} else if (cursor.func_190916_E() <= limit(slot, cursor)) {
						slot.func_75215_d(cursor);
						inv.setItemStack(there);
					}
				} else if (sameStack(there, cursor) && cursor.func_77976_d() > 1 && there.func_190916_E() + cursor.func_190916_E() <= cursor.func_77976_d()) {
					// From a slot that takes nothing in (an output), the whole stack joins the cursor.
					cursor.func_190920_e(cursor.func_190916_E() + slot.decrStackSize(there.func_190916_E()).func_190916_E());
					slot.func_190901_a(player, cursor);
				}
				slot.func_75218_e();
			}
			inv.setItemStack(inv.getItemStack());
			break;
		case SWAP:
			if (dragType < 0 || dragType >= 9)
				break;
			ItemStack hotbar = inv.func_70301_a(dragType);
			if (hotbar.func_190926_b() && !there.func_190926_b() && slot.func_82869_a(player)) {
				slot.func_75215_d(ItemStack.field_190927_a);
				inv.func_70299_a(dragType, there);
				slot.func_190901_a(player, there);
			} else if (!hotbar.func_190926_b() && slot.func_75214_a(hotbar)) {
				int n = limit(slot, hotbar);
				if (there.func_190926_b()) {
					slot.func_75215_d(hotbar.func_77979_a(n));
					if (hotbar.func_190926_b())
						inv.func_70299_a(dragType, ItemStack.field_190927_a);
				} else if (slot.func_82869_a(player) && hotbar.func_190916_E() <= n) {
					// Both hold items: they trade places (the host leaves an oversized hotbar stack alone).
					slot.func_75215_d(hotbar);
					inv.func_70299_a(dragType, there);
					slot.func_190901_a(player, there);
				}
			}
			break;
		case CLONE:
			if (player.func_184812_l_() && cursor.func_190926_b() && !there.func_190926_b()) {
				ItemStack copy = there.func_77946_l();
				copy.func_190920_e(copy.func_77976_d());
				inv.setItemStack(copy);
			}
			break;
		case THROW:
			if (cursor.func_190926_b() && !there.func_190926_b() && slot.func_82869_a(player) && (dragType == 0 || dragType == 1)) {
				ItemStack thrown = slot.decrStackSize(dragType == 0 ? 1 : there.func_190916_E());
				slot.func_190901_a(player, thrown);
				player.dropItem(thrown);
			}
			break;
		case PICKUP_ALL:
			// Double click: gathers stacks like the cursor's from the slots, full stacks last.
			if (cursor.func_190926_b() || (slot.func_75216_d() && slot.func_82869_a(player)))
				break;
			for (int pass = 0; pass < 2; pass++) {
				for (int n = 0; n < field_75151_b.size() && cursor.func_190916_E() < cursor.func_77976_d(); n++) {
					Slot from = field_75151_b.get(dragType == 0 ? n : field_75151_b.size() - 1 - n);
					ItemStack st = from.func_75211_c();
					if (!st.func_190926_b() && sameStack(st, cursor) && from.func_82869_a(player) && func_94530_a(cursor, from)
							&& (pass != 0 || st.func_190916_E() != st.func_77976_d())) {
						ItemStack taken = from.decrStackSize(Math.min(cursor.func_77976_d() - cursor.func_190916_E(), st.func_190916_E()));
						cursor.func_190920_e(cursor.func_190916_E() + taken.func_190916_E());
						from.func_190901_a(player, taken);
					}
				}
			}
			break;
		default:
			// QUICK_CRAFT (spreading a stack by dragging over slots) is not played by the host.
			break;
		}
		return result;
	}

	private static int limit(Slot slot, ItemStack stack) {
		return Math.min(slot.getSlotStackLimit(), stack.func_77976_d());
	}

	private static boolean sameItem(ItemStack a, ItemStack b) {
		return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	private static boolean sameStack(ItemStack a, ItemStack b) {
		return sameItem(a, b) && ItemStack.func_77970_a(a, b);
	}

	// Whether a double-click may collect items from slot into stack.
	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return true;
	}

	// Moves stack into slots start (inclusive) to end (exclusive), from the end when reverse:
	// first onto stacks of the same item, meta and tag, then into empty slots that accept it.
	// stack keeps what did not fit; true when anything moved.
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77976_d() > 1) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || there.func_77960_j() == stack.func_77960_j()) && ItemStack.func_77970_a(there, stack)) {
					int max = Math.min(stack.func_77976_d(), slot.getSlotStackLimit());
					int add = Math.min(max - there.func_190916_E(), stack.func_190916_E());
					if (add > 0) {
						there.func_190920_e(there.func_190916_E() + add);
						stack.func_190918_g(add);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		// Every empty slot that accepts the stack takes a share here; the game fills only the
		// first one, calls func_75218_e on it and stops.
		for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				int max = Math.min(stack.func_77976_d(), slot.getSlotStackLimit());
				slot.func_75215_d(stack.func_77979_a(max));
				moved = true;
			}
		}
		return moved;
	}
}
