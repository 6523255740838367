// Stand-in for the host class net.minecraft.item.Item (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	// UUIDs of the main-hand attack damage and attack speed modifiers.
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/**
	 * Unlike field_111210_e, this is not the id Minecraft uses for attack speed; the tooltip adds
	 * the holder's base speed only for this id.
	 */
	protected static final UUID field_185050_h = UUID.fromString("5e0c4a1c-8f0e-4d63-9d6a-1f2a33d0a002");

	// Every item made, newest last; lookups by registry name read it from the end.
	private static final List<Item> ITEMS = new ArrayList<>();
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	int maxStackSize = 64;
	int maxDamage;
	private boolean hasSubtypes;
	private String unlocalizedName;
	private CreativeTabs tab;
	private Item containerItem;

	public Item() {
		ITEMS.add(this);
	}

	// The item under that registry name ("minecraft:" when none is given), or null.
	public static Item func_111206_d(String id) {
		ResourceLocation name = new ResourceLocation(id);
		// Only names are looked up; Minecraft also accepts a numeric item id, which gives null
		// here.
		for (int i = ITEMS.size() - 1; i >= 0; i--)
			if (name.equals(ITEMS.get(i).getRegistryName()))
				return ITEMS.get(i);
		return null;
	}

	// The block's item. A block without one (the vanilla blocks) gets a plain ItemBlock under its
	// own registry name on first request; air has no item.
	public static Item func_150898_a(Block block) {
		if (block == null)
			return null;
		// Minecraft never returns null here but Items.AIR; this stub gives null for a null block,
		// for air and for a block without a registry name.
		Item item = BLOCK_ITEMS.get(block);
		if (item == null && block.getRegistryName() != null && !block.getRegistryName().toString().equals("minecraft:air")) {
			item = new ItemBlock(block);
			item.setRegistryName(block.getRegistryName());
		}
		return item;
	}

	static void mapBlock(Block block, Item item) {
		BLOCK_ITEMS.put(block, item);
	}

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tab;
	}

	public Item func_77625_d(int size) {
		this.maxStackSize = size;
		return this;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean func_77614_k() {
		return hasSubtypes;
	}

	public Item func_77642_a(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return containerItem != null;
	}

	// What stays in the grid after crafting with this stack.
	public ItemStack getContainerItem(ItemStack stack) {
		return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Only the item's own tab here; Minecraft also lists the item in the search tab.
		if (tab != null && tab.equals(this.tab))
			items.add(new ItemStack(this));
	}

	// Right-click in the air.
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	// Right-click on a block.
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	// Each tick while in an entity's inventory.
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	// Forge: a player hits an entity with this item; true cancels the attack.
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	}

	public boolean func_77616_k(ItemStack stack) {
		return maxStackSize == 1 && maxDamage > 0;
	}

	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || oldStack.func_77973_b() != newStack.func_77973_b() || oldStack.func_77960_j() != newStack.func_77960_j();
	}

	// Mining speed on that block.
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return 1.0F;
	}

	// Forge: the item's harvest level for that tool class; -1 when it is not such a tool.
	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) {
		return -1;
	}

	// Attribute modifiers (attribute name to modifier) the item gives in that slot.
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return HashMultimap.create();
	}

	// Host: a weapon's or tool's modifiers in the main hand: its attack damage and attack speed change.
	protected Multimap<String, AttributeModifier> mainHandModifiers(EntityEquipmentSlot slot, String name, double damage, double speed) {
		Multimap<String, AttributeModifier> map = HashMultimap.create();
		if (slot == EntityEquipmentSlot.MAINHAND) {
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, name, damage, 0));
			map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, name, speed, 0));
		}
		return map;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	@Override
	public String toString() {
		return getRegistryName() != null ? getRegistryName().toString() : func_77658_a();
	}

	public static class ToolMaterial {
		private final String name;
		final int harvestLevel;
		final int maxUses;
		final float efficiency;
		final float attackDamage;

		// Made by EnumHelper.addToolMaterial with the same arguments; enchantability is not used here.
		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = attackDamage;
		}

		public float func_78000_c() {
			return attackDamage;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
