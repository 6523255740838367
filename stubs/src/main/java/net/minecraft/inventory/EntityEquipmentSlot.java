// Stand-in for the host class net.minecraft.inventory.EntityEquipmentSlot (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index) {
		this.index = index;
	}

	// Index within its group: 0-1 for the hands, 0-3 for the armour slots from feet to head.
	public int func_188454_b() {
		return index;
	}
}
