// Stand-in for the host class net.minecraft.item.ItemSword (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * No cobweb or leaf speed override here; the game's sword mines cobwebs at 15.
 */
public class ItemSword extends Item {
	private final float attackDamage;

	public ItemSword(Item.ToolMaterial material) {
		this.attackDamage = 3.0F + material.attackDamage;
		this.maxDamage = material.maxUses;
		func_77625_d(1);
	}

	// In the main hand: the sword's damage and an attack speed modifier of -2.4 on the base of 4.
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return mainHandModifiers(slot, "Weapon modifier", attackDamage, -2.4D);
	}
}
