// Stand-in for the host class net.minecraft.inventory.InventoryCrafting (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

// The crafting grid, row by row; every change tells the container, which recomputes the result.
public class InventoryCrafting implements IInventory {
	private final ItemStack[] stacks;
	private final Container eventHandler;
	private final int width;
	private final int height;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		this.eventHandler = eventHandler;
		this.width = width;
		this.height = height;
		this.stacks = new ItemStack[width * height];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// A negative index gives the empty stack in this stub, unlike Minecraft's grid, which
		// throws.
		return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = func_70301_a(index).func_77979_a(count);
		if (!taken.func_190926_b())
			eventHandler.func_75130_a(this);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (index >= 0 && index < stacks.length)
			stacks[index] = ItemStack.field_190927_a;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// An index outside the grid is silently ignored here, unlike Minecraft, which throws.
		if (index >= 0 && index < stacks.length) {
			stacks[index] = stack;
			eventHandler.func_75130_a(this);
		}
	}

	@Override
	public void func_174888_l() {
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return "container.crafting";
	}
}
