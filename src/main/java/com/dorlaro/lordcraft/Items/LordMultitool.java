/*
 * A pickaxe-based multitool. Right-click cycles a single enchantment on the held stack, and the
 * display name appends the translated name of the first enchantment. Left-click on a living entity
 * applies 42.0 damage to it, then knocks back and damages nearby enemies. Mining speed is
 * field_77864_a for every block state. The main-hand attribute map is built from fixed modifiers.
 * The constructor registers the item the same way as LordHoe, and initModel maps every stack to
 * one model location.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordMultitool extends ItemPickaxe implements ILordCraftItem, ILordTool {
	public LordMultitool(EItems item, Item.ToolMaterial material) {
		super(material);
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);

		this.setRegistryName(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)));

		// Add item to registry accessor
		EItems.items.put(item, this);
		LordCraft.instance.itemToReg.add(this);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// newStack is a fresh stack of the same item and damage, so any other data on the held
		// stack is replaced.
		// Only the first entry of func_77986_q() is checked. The stack cycles: nothing, then id 33
		// at level 1, then id 35 at level 5, then nothing again.
		ItemStack stack = playerIn.func_184586_b(handIn);
		ItemStack newStack = new ItemStack(stack.func_77973_b(), 1, stack.func_77952_i());
		if (stack.func_77948_v()) {
			if (stack.func_77986_q().func_150305_b(0).func_74762_e("id") == 33) {
				newStack.func_77966_a(Enchantment.func_185262_c(35), 5);
				playerIn.func_184611_a(handIn, newStack);
			}
		} else {
			newStack.func_77966_a(Enchantment.func_185262_c(33), 1);
		}
		playerIn.func_184611_a(handIn, newStack);
		// The held stack has already been replaced when the parent's result is computed and
		// returned.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		String addon = "";
		NBTTagList tags = stack.func_77986_q();
		
		// Unenchanted stacks get no suffix; otherwise the translated name of the first entry's
		// enchantment is appended in parentheses, so each step of the right-click cycle shows in
		// the name.
		if (tags.func_74745_c() > 0) {
			Enchantment e = Enchantment.func_185262_c(tags.func_150305_b(0).func_74762_e("id"));
			addon = " (" + I18n.func_74838_a(e.func_77320_a()) + ")";
		}
		
		return super.func_77653_i(stack) + addon;
	}

	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	/**
	 * Returning false stops the re-equip animation from playing each time the right-click cycle
	 * swaps in a new stack.
	 */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}

	@Override
	public boolean harvestable(ItemStack stack, IBlockState state) {
		return true;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			entity.func_70097_a(DamageSource.func_76365_a(player), 42.0F);
			// Damage to nearby targets is 1.0 + 40.0 times func_191527_a(player); e.g. a return
			// value of 0.5 gives 21.0.
			float damage = 1.0F + EnchantmentHelper.func_191527_a(player) * 40.0F;

			for (EntityLivingBase nearby : player.func_130014_f_().func_72872_a(EntityLivingBase.class,
					entity.func_174813_aQ().func_72314_b(1.0D, 0.25D, 1.0D))) {
				// Candidates come from the struck entity's box grown by 1.0 horizontally and 0.25
				// vertically. A candidate is hit only if it is neither the player nor the struck
				// entity, fails func_184191_r, and has func_70068_e below 9.0.
				if (nearby != player && nearby != entity && !player.func_184191_r(nearby)
						&& player.func_70068_e(nearby) < 9.0D) {
					// field_70177_z is multiplied by pi/180 before sin and cos, and the knockback
					// of 0.4 takes its direction from that angle.
					nearby.func_70653_a(player, 0.4F,
							MathHelper.func_76126_a(player.field_70177_z * 0.017453292F),
							-MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
					nearby.func_70097_a(DamageSource.func_76365_a(player), damage);
				}
			}
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u,
					player.field_70161_v, SoundEvents.field_187730_dW, player.func_184176_by(), 1.0F, 1.0F);
			player.func_184810_cG();
		}

		// The parent handler still runs afterwards, so the normal hit follows these extra effects.
		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			ModelResourceLocation resource = new ModelResourceLocation(
					ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)), "inventory");
			ModelBakery.registerItemVariants(this, resource);

			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
				public ModelResourceLocation func_178113_a(ItemStack stack) {
					return resource;
				}
			});
		} catch (Exception exc) {
		}
	}

	@Override
	public String getName() {
		return this.func_77658_a();
	}

	/**
	 * The same speed, field_77864_a, is returned for every block state.
	 */
	public float func_150893_a(ItemStack stack, IBlockState state) {
		 return this.field_77864_a;
	}
	
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			// Only the main hand gets modifiers: 41.0 and -2.4, both with operation 0. Other slots
			// get an empty map, and the parent's modifiers are not included.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 41.0D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -2.4000000953674316D, 0));
		}

		return multimap;
	}
}
