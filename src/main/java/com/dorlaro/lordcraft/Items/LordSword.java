/*
 * A sword item whose extra behavior depends on which keyword (fire, air, water, dark, light or
 * earth) appears in the string returned by func_77658_a. The constructor derives the registry name
 * from that same string and records the item in EItems.items and LordCraft.instance.itemToReg.
 * While the sword is held, the per-tick update applies potion effects for air, water, dark and
 * light. A left-click with a fire sword calls func_70015_d(10) on living targets. Using the item
 * on a block runs, on the server only, a 27-block scan for earth or places a RUNIC_LAMP for light.
 * The click, update and use handlers each also call the superclass version.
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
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

public class LordSword extends ItemSword implements ILordCraftItem, ILordTool
{
	public LordSword(EItems item, Item.ToolMaterial material) 
	{
		super(material);
		// The name must be set before the registry name is built, because the next lines read it
		// back through func_77658_a.
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		// substring(5) drops the first five characters of the name, so the registry name is
		// "lordcraft:" followed by the rest; a name shorter than five characters would throw here.
		this.setRegistryName(ModHelper.concat("lordcraft",":",this.func_77658_a().substring(5)));
		EItems.items.put(item, this);
		LordCraft.instance.itemToReg.add(this);
	}
	
	@Override 
	public boolean harvestable(ItemStack stack, IBlockState block)
	{
		// Reports any block as harvestable for any stack, with no check on tool material.
		return true;
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		// The match is on a substring, so any name containing "fire" triggers this, even inside a
		// longer word.
		if(this.func_77658_a().contains("fire"))
		{
			if(entity instanceof EntityLivingBase) ((EntityLivingBase)entity).func_70015_d(10);
		}
		// Deferring to super afterwards keeps the normal attack handling; the fire effect only
		// adds to it.
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		try
		{
			// Same "lordcraft:" plus name-minus-five-characters form as the registry name, with
			// the "inventory" variant, so model and registry entry line up.
			final ModelResourceLocation resource = new ModelResourceLocation(ModHelper.concat("lordcraft",":",this.func_77658_a().substring(5)),"inventory");

			ModelBakery.registerItemVariants(this, new ResourceLocation[]{resource});
			
			// Every stack of this item maps to the one resource, whatever its damage or NBT.
			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition()
			{
				@Override public ModelResourceLocation func_178113_a(ItemStack stack)
				{
					return resource;
				}
			});
		}
		catch(Exception e){}
	}

	@Override
	public String getName() {
		return this.func_77658_a();
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

		// Effects apply when the stack is in the selected slot, or when it equals the stack
		// returned by func_184592_cb for a player holder.
		if(isSelected || (entityIn instanceof EntityPlayer && stack.equals(((EntityPlayer)entityIn).func_184592_cb()))){
			// The keywords are tested in the order air, water, dark, light, and only the first
			// match applies, so a name containing both "dark" and "light" gets the dark effects.
			if(this.func_77658_a().contains("air"))
			{
				// Each effect lasts 20 ticks and is re-applied on every update, so it persists
				// only while the sword stays held.
				if(entityIn instanceof EntityLivingBase)
				{
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(1),20,1));
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(8),20,1));
				}
			}
			else if(this.func_77658_a().contains("water"))
			{
				// The call runs only on world times that are multiples of 80: at time 160 it
				// fires, at 161 it does not.
				if(worldIn.func_72820_D() % 80 == 0) ((EntityLivingBase) entityIn).func_70691_i(2);
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(13),20));
			}
			else if(this.func_77658_a().contains("dark"))
			{
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3),20,1));
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(16),320));
			}
			else if(this.func_77658_a().contains("light"))
			{
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3),20,1));
			}
		}
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) 
	{
		ItemStack stack = playerIn.func_184586_b(hand);
		
		if (!worldIn.field_72995_K)
		{
			// Only the server runs the scan and sends chat, so the client does not produce a
			// duplicate message.
			if(this.func_77658_a().contains("earth"))
			{
				// dirs holds two directions perpendicular to the clicked face; for example, a
				// click on an UP face gives NORTH and WEST, so each layer spans the horizontal 3x3
				// around the column.
				EnumFacing[] dirs = new EnumFacing[2];
				
				if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH))
				{
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.WEST;
				}
				else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST))
				{
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.NORTH;
				}
				else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN))
				{
					dirs[0] = EnumFacing.NORTH;
					dirs[1] = EnumFacing.WEST;
				}
				
				// -1 marks that ModHelper.earthCheck has not yet reported a valuable block; any
				// other value is later used as an index into ModHelper.oreNames.
				int mostValue = -1;
				
				// Scan the 3x3x3 area behind the clicked face for the most valuable block
				for(int i = 0; i < 3; i++)
				{
					// Layer i is offset i blocks opposite the facing, so layer 0 is the clicked
					// block itself and layers 1 and 2 lie deeper inside. Each layer checks the
					// centre, four edge neighbours and four corners, which is 9 × 3 = 27 states.
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i)));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[1].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0]).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d())));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1])));
					mostValue = ModHelper.earthCheck(mostValue, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(),i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())));
				}
				
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				
				// The count is fixed text and matches the 27 states folded in above.
				toSend.add(new TextComponentString("27 Blocks Divined"));
				if(mostValue == -1) 
					toSend.add(new TextComponentString("No valuable blocks"));
				else
				{
					toSend.add(new TextComponentString("Block of highest value: " + ModHelper.capitaliseFirst(ModHelper.oreNames[mostValue])));
				}
				
				// The lines go out together through ChatUtil.sendNoSpam.
				ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			else if(this.func_77658_a().contains("light"))
			{
				// pos now names the block next to the clicked face, and this reassignment also
				// changes the pos passed to super at the end.
				pos = pos.func_177972_a(facing);
				// Placement needs func_175151_a to succeed for the player, and the target must be
				// either func_175623_d (true) or a BlockLiquid, so the lamp can replace liquid but
				// not solid blocks.
				if (playerIn.func_175151_a(pos, facing, stack) && (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid)) 
				{
					worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 11);
					worldIn.func_184138_a(pos, worldIn.func_180495_p(pos),worldIn.func_180495_p(pos), 3);
					worldIn.func_175646_b(pos, null);
				}
			}
		}
		
		// Every path, including client calls and names with no keyword, ends with the superclass
		// result.
		return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
}
