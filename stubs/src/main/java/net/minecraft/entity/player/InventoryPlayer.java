// Stand-in for the host class net.minecraft.entity.player.InventoryPlayer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

// Slots 0-8 are the hotbar and 9-35 the rest of the main inventory, 36-39 the armour (by
// EntityEquipmentSlot index, feet first) and 40 the off hand.
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public final EntityPlayer field_70458_d;
	// The selected hotbar slot.
	public int currentItem;
	// Host: the stack held on the mouse in an open container.
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer playerIn) {
		this.field_70458_d = playerIn;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public void setItemStack(ItemStack stack) {
		this.itemStack = stack.func_190926_b() ? ItemStack.field_190927_a : stack;
	}

	public ItemStack getCurrentItem() {
		// Vanilla returns the empty stack when currentItem is outside 0-8; this stub reads any
		// main-inventory slot.
		return field_70462_a.get(currentItem);
	}

	private NonNullList<ItemStack> listFor(int index) {
		if (index < 36) {
			return field_70462_a;
		}
		return index < 40 ? field_70460_b : offHandInventory;
	}

	private int indexIn(int index) {
		if (index < 36) {
			return index;
		}
		return index < 40 ? index - 36 : index - 40;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++) {
			if (!func_70301_a(i).func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return listFor(index).get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b()) {
			func_70299_a(index, ItemStack.field_190927_a);
		}
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		listFor(index).set(indexIn(index), stack);
	}

	@Override
	public boolean func_70300_a(EntityPlayer playerIn) {
		// Only the owning player passes here; vanilla accepts any player within 8 blocks of a
		// living owner.
		return playerIn == field_70458_d && !field_70458_d.field_70128_L;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < func_70302_i_(); i++) {
			func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public String func_70005_c_() {
		return "container.inventory";
	}

	// Each non-empty slot as {Slot: byte index, the stack's own tags}.
	public NBTTagList writeToNBT(NBTTagList list) {
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack stack = func_70301_a(i);
			if (!stack.func_190926_b()) {
				NBTTagCompound tag = new NBTTagCompound();
				// Armour and off hand are saved as slots 36-40 here; vanilla saves them as 100-103
				// and 150.
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void readFromNBT(NBTTagList list) {
		func_174888_l();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			func_70299_a(tag.func_74771_c("Slot") & 255, new ItemStack(tag));
		}
	}
}
