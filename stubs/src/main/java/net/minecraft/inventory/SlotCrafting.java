// Stand-in for the host class net.minecraft.inventory.SlotCrafting (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// The result slot of a crafting grid: nothing can be put in, and taking the result uses up one
// item of every filled grid slot.
public class SlotCrafting extends Slot {
	private final InventoryCrafting craftMatrix;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventory, int slotIndex, int xPosition, int yPosition) {
		super(inventory, slotIndex, xPosition, yPosition);
		this.craftMatrix = craftingInventory;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	// A used item with a container item (a bucket's bucket, the mod's tomes) leaves it in its
	// grid slot, or drops it at the player when the slot still holds items.
	@Override
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			ItemStack used = craftMatrix.func_70301_a(i);
			if (used.func_190926_b())
				continue;
			ItemStack remaining = used.func_77973_b().getContainerItem(used);
			craftMatrix.func_70298_a(i, 1);
			if (remaining.func_190926_b())
				continue;
			// Minecraft first merges a like remainder into the slot, then tries the player's
			// inventory before dropping.
			if (craftMatrix.func_70301_a(i).func_190926_b())
				craftMatrix.func_70299_a(i, remaining);
			else
				InventoryHelper.func_180173_a(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, remaining);
		}
		return super.func_190901_a(player, stack);
	}
}
