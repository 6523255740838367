// Stand-in for the host class net.minecraft.inventory.InventoryHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
	// Drops the whole stack into the world as an item entity at x, y, z; stack is left empty.
	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		// One item entity at exactly x, y, z; Minecraft scatters the stack as several small stacks
		// with random offsets and motion.
		world.func_72838_d(new EntityItem(world, x, y, z, stack.func_77979_a(stack.func_190916_E())));
	}
}
