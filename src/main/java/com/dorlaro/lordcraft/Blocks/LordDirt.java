/*
 * Custom dirt that decides which plants it can hold from the plant's type, and turns into
 * LORD_FARM when a player uses a hoe on it. Plant types not handled here fall back to the parent's
 * canSustainPlant rule.
 */
package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class LordDirt extends BasicBlock {

	public LordDirt(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable){
        IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
        EnumPlantType plantType = plantable.getPlantType(world, pos.func_177972_a(direction));

        
        
        // Desert and Plains plants are always accepted. Beach plants need a neighbour of the right
        // material (see below). Every other type, such as Crop, is left to the parent.
        switch (plantType){ 
            case Desert: return true;
            case Plains: return true;
            
            case Beach:
                boolean isBeach =	true;
                // Any one of the four neighbours reached through func_177974_f, func_177976_e,
                // func_177978_c and func_177968_d having Material.field_151586_h is enough. For
                // example, a match only on the func_177978_c side still gives true.
                boolean hasWater = (world.func_180495_p(pos.func_177974_f()).func_185904_a() == Material.field_151586_h || world.func_180495_p(pos.func_177976_e()).func_185904_a() == Material.field_151586_h ||
                                       world.func_180495_p(pos.func_177978_c()).func_185904_a() == Material.field_151586_h || world.func_180495_p(pos.func_177968_d()).func_185904_a() == Material.field_151586_h);
                return isBeach && hasWater; 
            default:
            	return super.canSustainPlant(state, world, pos, direction, plantable);
        }
	}

	
	
	
	/**
	 * Returns true only when the stack in the given hand holds an ItemHoe. In that case it calls
	 * func_77972_a(1, entity) on the stack, plays the "item.hoe.till" sound event looked up by
	 * name in the BLOCKS category, and swaps this block for LORD_FARM's default state. Any other
	 * item returns false with no change.
	 */
	@Override
	public
	boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		ItemStack itemstack = entity.func_184586_b(hand);
		if(itemstack == null){
			return false;
		}
		if(itemstack.func_77973_b() instanceof ItemHoe){
			itemstack.func_77972_a(1, entity);
			 world.func_184133_a(  entity, pos,(SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.hoe.till")),SoundCategory.BLOCKS, 100.0F, 0.0F);
			// This is the link to LordFarmland, which in turn reverts to LORD_SOIL, not to this
			// class.
			world.func_175656_a(pos, EBlocks.LORD_FARM.getBlock().func_176223_P());
			return true;
		}
		
		return false;
	}
}
