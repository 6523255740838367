// Stand-in for the host class net.minecraft.client.gui.inventory.GuiInventory (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory {
	/**
	 * The game draws the entity; here nothing happens.
	 */
	public static void func_147046_a(int x, int y, int scale, float mouseX, float mouseY, EntityLivingBase entity) {
	}
}
