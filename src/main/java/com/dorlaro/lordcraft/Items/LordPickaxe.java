/*
 * A pickaxe whose extra behaviour depends on which substring func_77658_a() contains. "fire" calls
 * func_70015_d(10) on living targets hit with a left click. "air", "water", "dark" and "light"
 * apply potion effects, or healing, while the tool is held. On a right click, "earth" reads 27
 * nearby block states and reports a result to chat, and "light" places a runic lamp. The
 * constructor enlists the instance in EItems.items and LordCraft.instance.itemToReg, and initModel
 * binds a single inventory model. Each override calls its super method, so the normal pickaxe
 * behaviour still runs.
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
import net.minecraft.item.ItemPickaxe;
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

public class LordPickaxe extends ItemPickaxe implements ILordCraftItem, ILordTool {

    /**
     * The registry name is "lordcraft:" followed by func_77658_a() with its first five characters
     * cut off, so a name shorter than five characters makes substring throw. Both registrations
     * happen here, so constructing the tool is enough to enlist it.
     */
    public LordPickaxe(EItems item, Item.ToolMaterial material) {
        super(material);
        this.func_77655_b(item.getName());
        this.func_77637_a(MainClass.tab);
        this.setRegistryName(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)));
        
        EItems.items.put(item, this);
        LordCraft.instance.itemToReg.add(this);
    }

    /**
     * Returns true for every stack and state; neither argument is read.
     */
    public boolean harvestable(ItemStack stack, IBlockState state) {
        return true;
    }

    /**
     * Only a name containing "fire" acts, and only when the target is an EntityLivingBase. The
     * super result is returned unchanged in every case.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if(this.func_77658_a().contains("fire") && entity instanceof EntityLivingBase) {
            ((EntityLivingBase) entity).func_70015_d(10);
        }
        return super.onLeftClickEntity(stack,player,entity);
    }


    /**
     * Client-only. It registers one "inventory" variant named like the registry name. Its mesh
     * definition ignores the stack it is given, so every stack of this item, whatever its damage
     * or data, maps to that one model.
     */
    @SideOnly(Side.CLIENT)
    public void initModel() 
    {
        try {
        final ModelResourceLocation resource = new ModelResourceLocation(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5))  , "inventory");
        ModelBakery.registerItemVariants(this, new ResourceLocation[] {resource});

        ModelLoader.setCustomMeshDefinition(this,
            new ItemMeshDefinition()
            {
                public ModelResourceLocation func_178113_a(ItemStack stack)
                {
                    return resource;
                }
            });
        } catch(Exception e) {

        }
    }

    /**
     * Returns the same string that every element check in this class searches for substrings.
     */
    public String getName() {
    	return this.func_77658_a();
    }
    
    /**
     * Effects apply only when isSelected is true, or when the holder is a player and the stack
     * equals what func_184592_cb() returns. The element checks form an else-if chain in the order
     * air, water, dark, light, so a name matching several gets only the first. Most effects last
     * 20 and are re-applied on each call that passes the check.
     */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        super.func_77663_a(stack,worldIn,entityIn,itemSlot,isSelected);

    	if(isSelected || (entityIn instanceof EntityPlayer && stack.equals(((EntityPlayer)entityIn).func_184592_cb())))
        {
        	if(this.func_77658_a().contains("air")) { //Air
        		if(entityIn instanceof EntityLivingBase) {
        			((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(1), 20, 1));
        			((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(8), 20, 1));
        		}
        	} else if(this.func_77658_a().contains("water")) { //Water
        		// Heals 2.0F only when func_72820_D() is a multiple of 80, for example at 80 or
        		// 160 but not at 81. Potion 13, by contrast, is renewed on every call.
        		if(worldIn.func_72820_D() % 80 == 0) {
        			((EntityLivingBase) entityIn).func_70691_i(2.0F);
        		}
        		((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(13), 20));
        	} else if(this.func_77658_a().contains("dark")) { //Dark
        		((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
        		((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(16), 320));
        	} else if(this.func_77658_a().contains("light")) { //Light
        		((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(Potion.func_188412_a(3), 20, 1));
			}
    	}
    }
    
    /**
     * Both branches run only when worldIn.field_72995_K is false; otherwise the call goes straight
     * to super. The hand's stack is used only by the light branch's func_175151_a check. Whatever
     * a branch does, the method returns the super result.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        final ItemStack stack = playerIn.func_184586_b(hand);
        
    	if(!worldIn.field_72995_K) {
	        if(this.func_77658_a().contains("earth")) {
	        	
	        	// dirs holds the two directions that span each 3x3 layer; for example, facing UP
	        	// gives NORTH and WEST. The three branches cover all six EnumFacing values, so
	        	// both entries are always set before the loop.
	        	EnumFacing dirs[] = new EnumFacing[2];
	        	if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH)) { //Z
        			dirs[0] = EnumFacing.UP;
        			dirs[1] = EnumFacing.WEST;
	        	} else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST)) { //X
        			dirs[0] = EnumFacing.UP;
        			dirs[1] = EnumFacing.NORTH;
	        	} else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN)){ //Y

        			dirs[0] = EnumFacing.NORTH;
        			dirs[1] = EnumFacing.WEST;

	        	}
	        	
	        	// -1 stands for nothing found yet. Each earthCheck call takes the running value
	        	// and one block state and returns the next value.
	        	int mostValue = -1;
	        	
	        	// Layer i is centred i steps from pos along facing.func_176734_d(). Each layer
	        	// reads its centre, four edge neighbours and four corners, 9 states, and 3 layers
	        	// give the 27 named in the message.
	        	for(int i = 0; i < 3; i++) {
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
	        	// The first line is fixed at 27, the number of states the loop reads. The second
	        	// line reports either no find (mostValue still -1) or the oreNames entry at index
	        	// mostValue with its first letter capitalised.
	        	List<ITextComponent> toSend = new ArrayList<ITextComponent>();
	        	toSend.add(new TextComponentString("27 Blocks Divined"));
	        	if(mostValue == -1) {
		        	toSend.add(new TextComponentString("No valuable blocks"));
	        	} else {
		        	toSend.add(new TextComponentString("Block of highest value: " + ModHelper.capitaliseFirst(ModHelper.oreNames[mostValue])));	        		
	        	}

	        	// Both lines are sent together in a single sendNoSpam call.
	        	ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
	        } else if(this.func_77658_a().contains("light")) {
	            // The target is pos moved by func_177972_a(facing), the same call the scan uses to
	            // step to a neighbour. This reassignment also changes the pos later passed to
	            // super. Placement needs func_175151_a to accept the player, position and stack,
	            // and the target must either pass func_175623_d or hold a BlockLiquid.
	            pos = pos.func_177972_a(facing);
	            //Places a lamp into air or replaces liquids.
	            if (playerIn.func_175151_a(pos, facing, stack) && (worldIn.func_175623_d(pos) || (worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid))) {
	                // Writes RUNIC_LAMP's default state with flag 11. The two calls after it use
	                // the state read back from the same position.
	                worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 11);
	                worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
	                worldIn.func_175646_b(pos, null);
	            }
	        }
    	}
	        
        return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

}
