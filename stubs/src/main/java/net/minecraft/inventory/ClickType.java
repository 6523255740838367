// Stand-in for the host class net.minecraft.inventory.ClickType (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

// How a slot of an open container is clicked: PICKUP (left or right click), QUICK_MOVE (shift-click),
// SWAP (a hotbar number key), CLONE (middle click in creative), THROW (the drop key), QUICK_CRAFT
// (dragging over slots) and PICKUP_ALL (double click).
public enum ClickType {
	PICKUP,
	QUICK_MOVE,
	SWAP,
	CLONE,
	THROW,
	QUICK_CRAFT,
	PICKUP_ALL
}
