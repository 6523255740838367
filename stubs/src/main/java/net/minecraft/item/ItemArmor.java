// Stand-in for the host class net.minecraft.item.ItemArmor (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	// One modifier id per armour slot index (feet, legs, chest, head), the same ids the mod's
	// LordArmour uses, so its armour and toughness modifiers for a slot count once with these.
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {
		UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
		UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
		UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
		UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")
	};

	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	protected final float field_189415_e;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType) {
		this.field_77881_a = armorType;
		this.field_77879_b = material.reductionAmounts[armorType.func_188454_b()];
		this.field_189415_e = material.toughness;
		// Minecraft multiplies this durability factor by 13, 15, 16 or 11 (feet to head); here it
		// is used as given, so a factor of 15 gives a chest piece 15 uses, not 240.
		this.maxDamage = material.durability;
		func_77625_d(1);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == field_77881_a) {
			UUID id = ARMOR_MODIFIERS[slot.func_188454_b()];
			map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
			map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
		}
		return map;
	}

	public static class ArmorMaterial {
		private final String name;
		final int durability;
		// Armour points by slot index: feet, legs, chest, head.
		final int[] reductionAmounts;
		final float toughness;

		// Made by EnumHelper.addArmorMaterial with the same arguments; the texture, enchantability
		// and sound are not used by this host.
		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
			this.name = name;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.toughness = toughness;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
