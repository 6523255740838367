package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import net.minecraft.inventory.Slot;

public class InputSlot extends Slot
{
	private ArcaneInscriberContainer cont = null;
	
	/**
	 * Sets up the container for the input slot. Later on, whenever the slot updates, the container changes appropriately.
	 */
	public InputSlot(ArcaneInscriberContainer inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn.te, index, xPosition, yPosition);
		this.cont = inventoryIn;
	}
	
	/**
	 * When the slot updates, refresh the container.
	 */
	@Override
	public void func_75218_e() {
		// Rebuilds the outputs every time the input slot changes, so they match what is in it.
		this.cont.func_75130_a(this.cont.te);
		this.field_75224_c.func_70296_d();
	}
}
