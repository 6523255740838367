// Stand-in for the host class net.minecraft.enchantment.EnchantmentHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentHelper {
	// The share of an attack that a sweep passes on to nearby entities; the host's enchantments carry
	// no sweep bonus.
	public static float func_191527_a(EntityLivingBase entity) {
		return 0.0F;
	}
}
