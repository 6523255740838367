/*
 * Axe whose extra powers depend on which element word its func_77658_a name contains. Hitting a
 * living entity with a fire axe calls func_70015_d(10) on it. Holding an air, water, dark or light
 * axe reapplies potion effects on each func_77663_a call. Using an earth axe on a block scans 27
 * positions and reports the best result in chat, while a light axe places a runic lamp at a
 * position shifted along the clicked facing. Construction registers the item the same way the
 * armour class does.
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
import net.minecraft.item.ItemAxe;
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

public class LordAxe extends ItemAxe implements ILordCraftItem, ILordTool {

    public LordAxe(EItems item, ToolMaterial material) {
        // The damage argument is the material's func_78000_c value plus 6, so 3.0 gives 9.0. The
        // -3.0 is passed as the attack speed argument.
        super(material, material.func_78000_c() + 6.0F, -3.0F);
        this.func_77655_b(item.getName());
        this.func_77637_a(MainClass.tab);
        this.setRegistryName(ModHelper.concat("lordcraft", ":", func_77658_a().substring(5)));
        EItems.items.put(item, this);
        LordCraft.instance.itemToReg.add(this);
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)   {
        // Only living targets are affected. The superclass call afterwards keeps normal left-click
        // handling for every axe.
        if(this.func_77658_a().contains("fire") && entity instanceof EntityLivingBase)
            ((EntityLivingBase) entity).func_70015_d(10);
        return super.onLeftClickEntity(stack, player, entity);
    }
    
    /**
     * Every block state counts as harvestable for ILordTool callers, whatever the material.
     */
    @Override
    public boolean harvestable(ItemStack stack, IBlockState state)  { return true; }

    /**
     * Uses the same model setup as the armour: one inventory location returned for every stack,
     * with exceptions swallowed.
     */
    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            final ModelResourceLocation resource = new ModelResourceLocation(
                        ModHelper.concat("lordcraft", ":", func_77658_a().substring(5)), "inventory");
                ModelBakery.registerItemVariants(this, new ResourceLocation[] { resource });

                ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
                    @Override
                    public ModelResourceLocation func_178113_a(ItemStack stack) {
                        return resource;
                    }
                });
        } catch (Exception e) {}
    }

    @Override
    public String getName() {
        // Returns func_77658_a unshortened, unlike the registry name and model path, which drop
        // its first five characters.
        return func_77658_a();
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        // Effects apply while the stack is selected, or when it equals the player's func_184592_cb
        // stack. Most effects last 20 ticks and are reapplied on every call, so they stay active
        // only while this condition keeps holding.
        if(isSelected || (entityIn instanceof EntityPlayer && stack.equals(((EntityPlayer) entityIn).func_184592_cb())))    {
            // Only the first matching word applies, in the order air, water, dark, light. A name
            // with none of these four words gets no effects here.
            if(this.func_77658_a().contains("air"))    {
                if(entityIn instanceof EntityLivingBase)   {
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(1), 20, 1));
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(8), 20, 1));
                }
            }       
            else if(this.func_77658_a().contains("water"))    {
                // Healing by 2.0 happens only when func_72820_D is a multiple of 80, such as 160
                // or 240 but none of 161 to 239. The potion effect below is added on every call.
                if(worldIn.func_72820_D() % 80 == 0)
                    ((EntityLivingBase) entityIn).func_70691_i(2.0F);
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(13), 20));
            }
            else if(this.func_77658_a().contains("dark"))    {
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 320));
            }
            else if(this.func_77658_a().contains("light")) {
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
            }
        }
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        if(!worldIn.field_72995_K)   {
            if(this.func_77658_a().contains("earth")) {
                // dirs holds two directions perpendicular to facing, which span the 3x3 layer
                // scanned at each depth.
                EnumFacing[] dirs = new EnumFacing[2];
                if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH))    {
                    dirs[0] = EnumFacing.UP;
                    dirs[1] = EnumFacing.WEST;
                }
                else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST))   {
                    dirs[0] = EnumFacing.UP;
                    dirs[1] = EnumFacing.NORTH;
                }
                else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN))   {
                    dirs[0] = EnumFacing.NORTH;
                    dirs[1] = EnumFacing.WEST;
                }
                // mostValue starts at -1, meaning nothing found. Each ModHelper.earthCheck call
                // gets the current value and one block state, and its return is kept. The final
                // value is read as an index into ModHelper.oreNames.
                int mostValue = -1;
                // Depths 0, 1 and 2 step from pos along facing.func_176734_d(). At each depth, the
                // centre, the four single offsets and the four diagonal pairings of dirs give nine
                // states, 27 in all, matching the chat text.
                for(int i = 0; i < 3; i++)    {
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
                List<ITextComponent> toSend = new ArrayList<>();
                toSend.add(new TextComponentString("27 Blocks Divined"));
                if(mostValue == -1) 
                    toSend.add(new TextComponentString("No valuable blocks"));
                else 
                    toSend.add(new TextComponentString("Block of highest value: " + ModHelper.capitaliseFirst(ModHelper.oreNames[mostValue])));
                ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
            }
            else if(this.func_77658_a().contains("light")) {
                // pos is reassigned here, so the permission check, the lamp placement and the
                // superclass call at the end all use the shifted position.
                pos = pos.func_177972_a(facing);
                if(playerIn.func_175151_a(pos, facing, stack))  {
                    // The lamp is placed only when func_175623_d passes for the shifted position
                    // or that position holds a BlockLiquid, so a liquid there is overwritten by
                    // the lamp.
                    if ((worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid)) {
                        worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 11);
                        worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
                        worldIn.func_175646_b(pos, null);
                    }
                }
            }
        }
        // The superclass result is returned in every case, on both sides and for every element.
        return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
    
}
