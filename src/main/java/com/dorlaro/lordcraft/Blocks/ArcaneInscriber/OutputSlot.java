package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import com.dorlaro.lordcraft.Blocks.SlotNoPut;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class OutputSlot extends SlotNoPut
{
	ArcaneInscriberContainer cont = null;
	
	/**
	 * Sets up the slot so the arcane inscriber container can update its internal inventory.
	 */
	public OutputSlot(ArcaneInscriberContainer inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn.te, index, xPosition, yPosition);
		this.cont = inventoryIn;
	}
	
	/**
	 * Consumes one input item and refreshes the outputs when an output is taken.
	 */
	@Override
	public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
		// Runs only on the server, so the input is taken away once, not once per side.
		if (!cont.te.func_145831_w().field_72995_K) {
			// Each output taken uses up one input item, whatever the output's count.
			cont.te.func_70298_a(0, 1); // subtract input when output is taken
			// Called twice in a row, so the outputs are rebuilt after the input has gone down by
			// one.
			cont.func_75130_a(cont.te);
			cont.func_75130_a(cont.te);
			this.field_75224_c.func_70296_d();
		}
		
	    return super.func_190901_a(thePlayer, stack);
	}
}
