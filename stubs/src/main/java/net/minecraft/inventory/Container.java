// Stand-in for the host class net.minecraft.inventory.Container (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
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
		return ItemStack.field_190927_a;
	}

	// One of the container's inventories changed.
	public void func_75130_a(IInventory inventoryIn) {
		func_75142_b();
	}

	// Sends changed slots to the watching client; nothing watches in this host.
	public void func_75142_b() {
	}

	// Closed by the player; nothing is held on the cursor in this host.
	public void func_75134_a(EntityPlayer playerIn) {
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
