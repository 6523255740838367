// Stand-in for the host class net.minecraft.inventory.InventoryCraftResult (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// The one-slot inventory that shows a crafting result.
public class InventoryCraftResult implements IInventory {
	private ItemStack result = ItemStack.field_190927_a;

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public boolean func_191420_l() {
		return result.func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return result;
	}

	// Always the whole result: a crafted stack is taken at once.
	@Override
	public ItemStack func_70298_a(int index, int count) {
		return func_70304_b(index);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = result;
		result = ItemStack.field_190927_a;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		result = stack;
	}

	@Override
	public void func_174888_l() {
		result = ItemStack.field_190927_a;
	}

	@Override
	public String func_70005_c_() {
		return "Result";
	}
}
