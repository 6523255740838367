// Stand-in for the host class net.minecraft.inventory.Slot (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// A view of one slot of an inventory; the screen position is not kept, nothing draws here.
public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() {
		field_75224_c.func_70296_d();
	}

	// The player took stack out of this slot; returns what was taken.
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	// Whether stack may be put into this slot.
	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	// Whether the player may take this slot's stack.
	public boolean func_82869_a(EntityPlayer playerIn) {
		return true;
	}

	public int getSlotStackLimit() {
		return field_75224_c.func_70297_j_();
	}

	// Host: takes up to amount items out of the slot.
	public ItemStack decrStackSize(int amount) {
		return field_75224_c.func_70298_a(slotIndex, amount);
	}
}
