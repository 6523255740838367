// Stand-in for the host class net.minecraft.potion.Potion (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private static final Map<Integer, Potion> BY_ID = new HashMap<Integer, Potion>();

	private final boolean badEffect;
	private final int liquidColor;
	private final Map<IAttribute, AttributeModifier> attributeModifiers = new LinkedHashMap<IAttribute, AttributeModifier>();
	private String name = "";
	private int iconIndex = -1;
	private double effectiveness;
	private boolean beneficial;

	public Potion(boolean isBadEffectIn, int liquidColorIn) {
		this.badEffect = isBadEffectIn;
		this.liquidColor = liquidColorIn;
		this.effectiveness = isBadEffectIn ? 0.5D : 1.0D;
	}

	// The vanilla effect with that id; each id is one plain effect, made when first asked for.
	public static Potion func_188412_a(int id) {
		// Any id gives a plain effect here, made and kept on first request; Minecraft returns null
		// for an id with no registered effect.
		Potion potion = BY_ID.get(id);
		if (potion == null) {
			potion = new Potion(false, 0);
			BY_ID.put(id, potion);
		}
		return potion;
	}

	public Potion func_76390_b(String nameIn) {
		name = nameIn;
		return this;
	}

	public String func_76393_a() {
		return name;
	}

	protected Potion func_76399_b(int x, int y) {
		iconIndex = x + y * 8;
		return this;
	}

	public Potion func_76404_a(double effectivenessIn) {
		effectiveness = effectivenessIn;
		return this;
	}

	public Potion func_188413_j() {
		beneficial = true;
		return this;
	}

	public Potion func_111184_a(IAttribute attribute, String uniqueId, double amount, int operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), name, amount, operation));
		return this;
	}

	// Each level adds the registered amount once more.
	public void applyAttributesModifiers(EntityLivingBase entity, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
			AttributeModifier m = entry.getValue();
			// Minecraft skips an attribute the entity lacks; this stub has no such null check.
			IAttributeInstance instance = entity.func_110140_aT().func_111151_a(entry.getKey());
			instance.func_188479_b(m.getID());
			instance.applyModifier(new AttributeModifier(m.getID(), name + " " + amplifier, m.getAmount() * (amplifier + 1), m.getOperation()));
		}
	}

	public void removeAttributesModifiers(EntityLivingBase entity) {
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
			entity.func_110140_aT().func_111151_a(entry.getKey()).func_188479_b(entry.getValue().getID());
		}
	}

	// What the effect does on a tick where func_76397_a is true; plain effects do nothing.
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
	}

	public boolean func_76397_a(int duration, int amplifier) {
		// Always false here, so func_76394_a never runs from a tick; Minecraft returns true at set
		// intervals for regeneration, poison, wither and hunger.
		return false;
	}

	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health) {
		func_76394_a(entityLivingBaseIn, amplifier);
	}

	// Forge: the items that cure the effect, milk by default.
	public List<ItemStack> getCurativeItems() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		list.add(new ItemStack(Items.field_151117_aB));
		return list;
	}

}
