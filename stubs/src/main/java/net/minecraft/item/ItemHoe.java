// Stand-in for the host class net.minecraft.item.ItemHoe (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

// Tilling is done by the blocks that test for a hoe (LordDirt), so the hoe itself only wears.
public class ItemHoe extends Item {
	private final float attackSpeed;

	public ItemHoe(Item.ToolMaterial material) {
		// Minecraft bases this on the material's attack damage, not its harvest level, also minus
		// 3.
		this.attackSpeed = material.harvestLevel - 3.0F;
		this.maxDamage = material.maxUses;
		func_77625_d(1);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return mainHandModifiers(slot, "Weapon modifier", 0.0D, attackSpeed);
	}
}
