package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Blocks.LordStandardContainer;
import com.dorlaro.lordcraft.Blocks.SlotNoPut;
import com.dorlaro.lordcraft.Blocks.TransResearch.TransResearchTE;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of the transmutation research table (GUI 5). Container slots 0 to 5 are the table's
 * research inputs, 6 to 83 the 13 by 6 page of researched items (counts are research levels), then
 * the 27 main and 9 hotbar slots of the player.
 */
public class BookTransContainer extends LordStandardContainer {

	private static final int INPUTS = 6;
	private static final int COLUMNS = 13;
	/**
	 * 6 inputs plus 13 by 6 = 78 page slots give table slots 0 to 83.
	 */
	private static final int ROWS = 6;

	public TransResearchTE te = null;

	public BookTransContainer(TransResearchTE te, EntityPlayer player) {
		this.te = te;

		for (int i = 0; i < INPUTS; i++)
			this.func_75146_a(new Slot(te, i, 11 + i * 18, 124));

		// The page is rebuilt by the table from the book owner's research; it is only shown.
		for (int row = 0; row < ROWS; row++)
			for (int col = 0; col < COLUMNS; col++)
				this.func_75146_a(new DisplaySlot(te, INPUTS + col + row * COLUMNS, 11 + col * 18, 8 + row * 18));

		// Player slots follow as container slots 84 to 119.
		this.addStandardPlayerInventory(player, 48, 158);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);
		// Player slots start at tableSlots, so te.inventory must hold exactly the 84 slots added
		// above.
		int tableSlots = te.inventory.length;

		if (slot != null && slot.func_75216_d()) {
			// The display page never gives items away.
			if (fromSlot >= INPUTS && fromSlot < tableSlots)
				return ItemStack.field_190927_a;

			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();

			// Inputs go to the player inventory, filled from the end; player items go to the
			// inputs only.
			if (fromSlot < INPUTS) {
				// tableSlots up to tableSlots + 36 covers all player slots, filled from the end so
				// the hotbar is tried first.
				if (!this.func_75135_a(current, tableSlots, tableSlots + playerIn.field_71071_by.field_70462_a.size(), true))
					return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(current, 0, INPUTS, false)) {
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

	/**
	 * A slot of the research page: nothing can be put in or taken out.
	 */
	private static class DisplaySlot extends SlotNoPut {

		public DisplaySlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
			super(inventoryIn, index, xPosition, yPosition);
		}

		@Override
		public boolean func_82869_a(EntityPlayer playerIn) {
			// Taking is refused too, so the page cannot be emptied from the screen.
			return false;
		}
	}
}
