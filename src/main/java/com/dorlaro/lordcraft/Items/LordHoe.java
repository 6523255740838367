/*
 * A hoe item whose extra behaviour depends on substrings of the name from func_77658_a(). A name
 * with "fire" ignites living targets it hits. Names with "air", "water", "dark" or "light" apply
 * potion effects while the stack is held. A name with "earth" scans a 3x3x3 block region on
 * right-click and reports the highest-valued block to chat, and a name with "light" also places a
 * lamp block on right-click. The constructor adds the item to EItems.items and
 * LordCraft.instance.itemToReg. The registry name and the model location are built from the same
 * name string.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordHoe extends ItemHoe implements ILordCraftItem, ILordTool {
	public LordHoe(EItems item, Item.ToolMaterial material) {
		super(material);
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);

		// The registry name is "lordcraft:" plus the name from func_77658_a() with its first five
		// characters dropped; initModel builds the same string, so the two should be changed
		// together.
		this.setRegistryName(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)));

		// Add item to registry accessor
		EItems.items.put(item, this);
		LordCraft.instance.itemToReg.add(this);
	}

	@Override
	public boolean harvestable(ItemStack stack, IBlockState state) {
		// Every block state counts as harvestable for the ILordTool check, whatever the stack.
		return true;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// Only names containing "fire" call func_70015_d(10) on a living target; the hit then
		// still goes through the parent handler.
		if (this.func_77658_a().contains("fire") && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70015_d(10);
		}

		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// One model location is registered and returned for every stack, so damage or NBT
			// never select a different model; any exception is swallowed and leaves the mesh
			// definition unset.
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

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

		// Effects apply when the stack is in the selected slot, or when a player holds it as the
		// stack returned by func_184592_cb().
		if (isSelected || (entityIn instanceof EntityPlayer && stack.equals(((EntityPlayer) entityIn).func_184592_cb()))) {
			// Each effect gets a duration of 20 and is re-added on every call, so it keeps being
			// refreshed while the stack stays held; the else-if chain means a name matching
			// several keywords gets only the first branch.
			if (this.func_77658_a().contains("air")) {
				if (entityIn instanceof EntityLivingBase) {
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(1), 20, 1));
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(8), 20, 1));
				}
			} else if (this.func_77658_a().contains("water")) {
				// Healing by 2.0 happens only when func_72820_D() is a multiple of 80, e.g. at 0,
				// 80 or 160, not on every call.
				if (worldIn.func_72820_D() % 80 == 0) {
					((EntityLivingBase) entityIn).func_70691_i(2.0F);
				}
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(13), 20));
			} else if (this.func_77658_a().contains("dark")) {
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 320));
			} else if (this.func_77658_a().contains("light")) {
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
			}
		}
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing,
			                                 float hitX, float hitY, float hitZ) {
		ItemStack stack = playerIn.func_184586_b(hand);
		// Block effects run only when field_72995_K is false; in every case the parent's result is
		// returned at the end.
		if (!worldIn.field_72995_K) {
			if (this.func_77658_a().contains("earth")) {
				// dirs holds two axes perpendicular to the clicked face, so together with the face
				// they span all three dimensions; e.g. clicking NORTH gives UP and WEST.
				EnumFacing[] dirs = new EnumFacing[2];

				if (facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH)) {
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.WEST;
				} else if (facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST)) {
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.NORTH;
				} else if (facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN)) {
					dirs[0] = EnumFacing.NORTH;
					dirs[1] = EnumFacing.WEST;
				}

				int mostValue = -1;
				// Layer i steps i blocks opposite to facing, starting at the clicked block itself,
				// and the nine calls cover the 3x3 square around that point using dirs and their
				// opposites: 3 layers x 9 = 27 states, matching the chat text. mostValue starts at
				// -1, which is read below as no valuable block; otherwise it is used as an index
				// into ModHelper.oreNames.
				for (int i = 0; i < 3; i++) {
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i)));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[1].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())));
				}

				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(new TextComponentString("27 Blocks Divined"));
				if (mostValue == -1) {
					toSend.add(new TextComponentString("No valuable blocks"));
				} else {
					toSend.add(new TextComponentString("Block of highest value: " + ModHelper.capitaliseFirst(ModHelper.oreNames[mostValue])));
				}

				ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
			} else if (this.func_77658_a().contains("light")) {
				// The target moves to the block touching the clicked face; pos is reassigned, so
				// the parent call at the end also receives this shifted position.
				pos = pos.func_177972_a(facing);
				if (playerIn.func_175151_a(pos, facing, stack)) {
					// The lamp goes down only if func_175151_a allows the player to act there and
					// the spot is air or a liquid; after func_180501_a with flags 3 | 8, the
					// notify and func_175646_b calls follow on the same position.
					if (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid) {
						worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 3 | 8);
						worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
						worldIn.func_175646_b(pos, null);
					}
				}
			}
		}
		return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
}
