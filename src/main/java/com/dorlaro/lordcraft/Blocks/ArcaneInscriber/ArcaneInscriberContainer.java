package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.TileItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Slot indices follow the inventory layout: 0 is the input, 1 to 28 are outputs, then 27
 * main-inventory slots and 9 hotbar slots.
 */
public class ArcaneInscriberContainer extends Container
{
	public ArcaneInscriberTE te = null; // used to deal with the inventory
	
	/**
	 * Initializes this container with the given tile entity (te) object.
	 */
	public ArcaneInscriberContainer(IInventory playerInv, final ArcaneInscriberTE te)
    {
		this.te = te;
		
        // input slot
        this.func_75146_a(new InputSlot(this, 0, 14, 29));
        
        // "take" slots (for the inventory of the arcane inscriber)
        for (int x=0; x<7; ++x)
            for (int y=0; y<4; ++y)
        		func_75146_a(new OutputSlot(this, x + y * 7 + 1, 42 + 18 * x, 3 + 18 * y));
		
        // players inventory
        for (int y=0;y<3;++y) 
        	for (int x=0;x<9;++x)
        		func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
        
        // player hotbar
        for (int x=0; x<9;++x)		
        	func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        
        // update the slots for the container.
        func_75130_a(te);
    }

	/**
	 * Checks if the player can interact with this inventory.
	 */
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	/**
	 * When the player shift-clicks on a slot.
	 */
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d()) { // check valid
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			
			// Slot indices below the tile entity's 29 slots belong to the inscriber, so these
			// stacks go to the player's inventory instead.
			if (fromSlot < te.inventory.length) { // previous slot in range
				
				// try to place in player's inventory / action bar
				try {
					if (!func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.size()+te.inventory.length, true))
						return ItemStack.field_190927_a;
				} catch (Exception e) {e.printStackTrace();}
			}
			else if (!func_75135_a(current, 0, 1, false)) // try to place in custom inventory
				return ItemStack.field_190927_a;
				
			if (current.func_190916_E() == 0) // if updating the slot makes it zero, clear it.
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e(); // update the slot
			// An unchanged count means nothing moved, and returning empty stops the shift-click
			// loop.
			if (current.func_190916_E() == previous.func_190916_E()) // nothing actually moved
				return ItemStack.field_190927_a;
			
			// item moved.
			slot.func_190901_a(playerIn, current);
		}
		return previous;
	}

	/**
	 * When the items change for one of the slots, update them correctly.
	 */
	@Override
	public void func_75130_a(IInventory inventoryIn) {
		// Rebuilds the outputs from a copy of the input, so the outputs never change the input
		// stack.
		super.func_75142_b();
		// update the custom inventory based on the input slots.
		try {
			// are we trying to insert the correct item?
			ItemStack stack = te.inventory[0].func_77946_l();
			if (stack.func_77973_b() instanceof TileItem) {
				
				// fill the output slots, one more if a neutral basic crystal is below
				te.inventory[28] = ItemStack.field_190927_a;
				for (int i = 0; i < 27 + (te.func_145831_w().func_180495_p(te.func_174877_v().func_177977_b()).func_177230_c().equals(EBlocks.CRYSTAL_BASIC_NEUTRAL.getBlock()) ? 1 : 0); ++i) {
					Item tile = stack.func_77973_b();
					te.inventory[i + 1] = new ItemStack(tile, 1, i);
				}
				return;
			}
		}
		catch (Exception e) {}
		// no valid input: clear the output slots
		for (int i = 0; i < 28; ++i) 
			te.inventory[i + 1] = ItemStack.field_190927_a;
	}
}
