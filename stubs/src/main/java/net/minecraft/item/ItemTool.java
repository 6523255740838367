// Stand-in for the host class net.minecraft.item.ItemTool (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

// Common base of the axe, pickaxe and spade: one per stack, worn by use, faster mining.
public class ItemTool extends Item {
	protected float field_77864_a;
	private final float attackDamage;
	private final float attackSpeed;
	private final int harvestLevel;

	protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material) {
		this.field_77864_a = material.efficiency;
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
		this.maxDamage = material.maxUses;
		this.harvestLevel = material.harvestLevel;
		func_77625_d(1);
	}

	/**
	 * Every block gets the material's speed here; the game gives 1.0 to blocks the tool is not
	 * for.
	 */
	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return field_77864_a;
	}

	// The material's level for the tool's own class: a pickaxe's "pickaxe", an axe's "axe", a spade's "shovel".
	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) {
		String own = this instanceof ItemPickaxe ? "pickaxe" : this instanceof ItemAxe ? "axe" : this instanceof ItemSpade ? "shovel" : null;
		return toolClass.equals(own) ? harvestLevel : -1;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return mainHandModifiers(slot, "Tool modifier", attackDamage, attackSpeed);
	}
}
