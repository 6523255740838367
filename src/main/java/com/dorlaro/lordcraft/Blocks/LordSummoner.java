/*
 * Summoning block. When activated where field_72995_K is false and the world's dimension equals
 * DimensionNexus.DIM_ID, it marks nearby LordBase entities with field_70128_L. It then spawns one
 * new lord at the position above, chosen by num. In any other dimension it only defers to the
 * parent, whose result is returned on every path.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Entity.LordAir;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LordSummoner extends BasicBlock {
	/**
	 * Chooses the lord: 0 water, 1 earth, 2 fire, 3 air. Any other value spawns nothing, though
	 * nearby lords are still marked.
	 */
	private int num = 0;
	public LordSummoner(EBlocks block, Object[] preset, int num) {
		super(block, preset);
		this.num = num;
	}
	
	@Override
	public
	boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
        if (!worldIn.field_72995_K){
        	// Both the clearing step and the spawn step depend on this single check.
        	boolean needsNewLord = worldIn.field_73011_w.getDimension()==DimensionNexus.DIM_ID;
        	
        	//Get rid of old Lord if need to spawn a new one
        	if(needsNewLord){
	        	//Kill any active lords near by
	            for(Entity e : playerIn.func_130014_f_().func_72839_b(playerIn, new AxisAlignedBB(pos.func_177958_n() - 2, pos.func_177956_o() - 1, pos.func_177952_p() - 2,
	            		pos.func_177958_n() + 2, pos.func_177956_o() + 3, pos.func_177952_p() + 2))){
	            	
	            	if(e instanceof LordBase){
	            		// Each match is flagged through field_70128_L rather than removed here.
	            		e.field_70128_L = true;
	            	}
            	}
            }
            //Spawn in the lord
        	if(needsNewLord){
				if(this.num == 0){
					// Every kind is constructed with worldIn and pos.func_177984_a().
					playerIn.func_130014_f_().func_72838_d(new LordWater(worldIn, pos.func_177984_a()));
				}
				else if(this.num == 1){
					playerIn.func_130014_f_().func_72838_d(new LordEarth(worldIn, pos.func_177984_a()));
				}
				else if(this.num == 2){
					playerIn.func_130014_f_().func_72838_d(new LordFire(worldIn, pos.func_177984_a()));
				}
				else if(this.num == 3){
					playerIn.func_130014_f_().func_72838_d(new LordAir(worldIn, pos.func_177984_a()));
				}
        	}
			
        }
		
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }
}
