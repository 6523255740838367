/*
 * Moves entities between dimension 0 and another dimension using per-entity records in
 * SavedDataNexus. The first time anything enters a dimension whose ORIGIN is still (0, -10, 0), it
 * also builds a large fixed block structure around the arrival point. func_85188_a does all the
 * work. In dimension 0 it sends the entity back to the position stored when it left, or to ORIGIN
 * if none is stored; elsewhere it records the entity's position, builds or repairs the structure,
 * then sends the entity to ORIGIN. Every block goes through ModHelper.placeBlockWithReturn, whose
 * returned chunks are gathered in toUpdate and processed together after the build or repair.
 * transportLocations and ORIGIN live in the saved data, so they carry across calls, and
 * func_76185_a is called after each change to them.
 */
package com.dorlaro.lordcraft.Realms.Nexus;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockQuartz;
import net.minecraft.block.BlockStairs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;

/**
 * Teleporter subclass whose two overrides do not call the inherited versions; it has no fields of
 * its own and reads and writes everything through SavedDataNexus.
 */
public class TeleporterNexus extends Teleporter {

	public TeleporterNexus(WorldServer worldIn) {
		super(worldIn);
	}
	
	/**
	 * Always returns false, ignoring both arguments.
	 */
	@Override
    public boolean func_180620_b(Entity entityIn, float rotationYaw)
    {
		return false;
    }

    /**
     * Moves entityIn and returns true on every path. The dimension of field_85192_a picks the
     * path: 0 means the entity is coming back, anything else means it is arriving and the
     * structure may need building or repair.
     */
    @Override
	public boolean func_85188_a(Entity entityIn)
    {
    	if(this.field_85192_a.field_73011_w.getDimension() == 0) {//Returning to the overworld
    		// The return path gets the saved data through the entity's field_70170_p, while the
    		// entry path below uses field_85192_a. Both key transportLocations by the string form
    		// of func_110124_au().
    		SavedDataNexus nex = SavedDataNexus.get(entityIn.field_70170_p);
    		if(nex.transportLocations.containsKey(entityIn.func_110124_au().toString())) {
    			// Players are moved through field_71135_a's func_147364_a, other entities through
    			// func_70012_b; both get the same coordinates and keep their own field_70177_z and
    			// field_70125_A. The stored BlockPos is looked up again for each coordinate.
    			if (entityIn instanceof EntityPlayerMP)
        		{
        			((EntityPlayerMP)entityIn).field_71135_a.func_147364_a(nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177958_n(), nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177956_o(), nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
        		}
        		else
        		{
        			entityIn.func_70012_b(nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177958_n(), nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177956_o(), nex.transportLocations.get(entityIn.func_110124_au().toString()).func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
        		}
    			// The record is removed once used, so a second return without a new entry falls
    			// back to ORIGIN in the branch below.
    			nex.transportLocations.remove(entityIn.func_110124_au().toString());
    			nex.func_76185_a();
    		}
    		else {
    			// No stored position exists for this entity, for example one that never went
    			// through the entry path, so it goes to ORIGIN instead.
    			if (entityIn instanceof EntityPlayerMP)
        		{
        			((EntityPlayerMP)entityIn).field_71135_a.func_147364_a(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o(), nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
        		}
        		else
        		{
        			entityIn.func_70012_b(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o(), nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
        		}
    		}
    		return true;
    	}
    	
    	//Entering a different dimension. Construct or reactivate the teleporter if necessary
    	SavedDataNexus nex = SavedDataNexus.get(this.field_85192_a);
    	// Stored before anything is built. A put on an existing key overwrites it, so if an entity
    	// enters twice without returning, only the later position is kept.
    	nex.transportLocations.put(entityIn.func_110124_au().toString(), entityIn.func_180425_c());
		nex.func_76185_a();
		
		// Each chunk returned by placeBlockWithReturn is added only if contains finds it absent,
		// so the update loops visit a chunk once even though hundreds of blocks can share it.
		List<Chunk> toUpdate = new ArrayList<Chunk>();
    	
    	// (0, -10, 0) acts as the not-built marker. This branch builds and then sets ORIGIN to
    	// another position, so later calls on the same saved data take the else branch instead.
    	if(nex.ORIGIN.equals(new BlockPos(0, -10, 0))) {//Construct the teleporter!
    		// When field_72995_K is true no blocks are placed, but the update loop and the ORIGIN
    		// assignment after this block still run, with toUpdate empty.
    		if(!this.field_85192_a.field_72995_K) {
    			// pos takes the entity's x and z from func_180425_c with y fixed at 119. ORIGIN is
    			// later set at the same x and z with y 120, and the else branch expects
    			// TRANSPORTER at ORIGIN.func_177977_b().
    			BlockPos pos = new BlockPos(entityIn.func_180425_c().func_177958_n(), 119, entityIn.func_180425_c().func_177952_p());
    			
    			// i and j each run 0 to 4, giving 25 LORD_STONEBRICK_CARVED placements, shifted
    			// from pos by fixed offsets of 2 and by i and j.
    			for(int j = 0; j < 5; j++) {
    				for(int i = 0; i < 5; i++) {
    					BlockPos temp = pos.func_177965_g(2).func_177985_f(i).func_177970_e(j).func_177964_d(2);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, temp, EBlocks.LORD_STONEBRICK_CARVED.getBlock());
        				if(!toUpdate.contains(c)) toUpdate.add(c);
    				}
    			}
        		
    			if(this.field_85192_a.field_73011_w.getDimension() != 0) {
    				// TRANSPORTER is placed at pos itself after the 25-block layer, so if pos is
    				// one of those positions this later placement wins.
    				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, pos, EBlocks.TRANSPORTER.getBlock());
    				if(!toUpdate.contains(c)) toUpdate.add(c);
    			}
        		
        		// forward and side start at NORTH and EAST. Both are turned by func_176732_a about
        		// EnumFacing.Axis.Y at the end of each of the four passes, so the pattern inside
        		// the k loop is stamped once per turn.
        		EnumFacing forward = EnumFacing.NORTH;
        		EnumFacing side = EnumFacing.EAST;
        		
        		for(int k = 0; k < 4; k++) {
        			for(int j = 0; j < 10; j++) {
        				// Row j is shifted j steps by func_177979_c and j steps along forward, so
        				// the ten rows form a diagonal run starting from pos.
        				BlockPos workingPos = pos.func_177979_c(j).func_177967_a(forward, j);
        				for(int i = 0; i < 6; i++) {
        					BlockPos temp = workingPos.func_177977_b().func_177967_a(forward, 3).func_177967_a(side.func_176734_d(), 2).func_177967_a(side, i);
        					// Only the first row (j == 0) uses i == 5. There it places a 15-block
        					// column by stepping l from -4 to 10 through func_177979_c, with
        					// field_150451_bX at l == -4 and LORD_STONEBRICK_CRACKED for the rest.
        					// For other rows, i == 5 places nothing.
        					if(i == 5) {
        						if(j == 0) {
        							for(int l = -4; l < 11; l++) {
        								Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, temp.func_177979_c(l), l == -4 ? Blocks.field_150451_bX : EBlocks.LORD_STONEBRICK_CRACKED.getBlock());
        								if(!toUpdate.contains(c)) toUpdate.add(c);
                					}
        						}
        					}
        					else {
        						// (i-4)%4 is 0 for i = 0 (Java gives -4 % 4 == 0) and for i = 4.
        						// Each row therefore has LORD_STONE at both ends and LORD_GRASS at
        						// i = 1, 2 and 3.
        						Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, temp, (i-4)%4 == 0 ? EBlocks.LORD_STONE.getBlock() : EBlocks.LORD_GRASS.getBlock());
                				if(!toUpdate.contains(c)) toUpdate.add(c);
        					}
        				}
        			}
        			
        			// The 27 positions here, i from -13 to 13, are read before being written, so
        			// the result depends on what earlier placements, including earlier passes of
        			// the k loop, left there.
        			for(int i = -13; i < 14; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 13).func_177967_a(side, i);
        				// Where the world already holds LORD_STONE, a four-block column is placed:
        				// three LORD_STONEBRICK_CARVED stacked with func_177984_a and
        				// field_150426_aN on top.
        				if(this.field_85192_a.func_180495_p(workingPos).func_177230_c().equals(EBlocks.LORD_STONE.getBlock())) {
        					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_STONEBRICK_CARVED.getBlock());
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    						c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos.func_177984_a(), EBlocks.LORD_STONEBRICK_CARVED.getBlock());
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    						c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos.func_177984_a().func_177984_a(), EBlocks.LORD_STONEBRICK_CARVED.getBlock());
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    						c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos.func_177984_a().func_177984_a().func_177984_a(), Blocks.field_150426_aN);
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    					}
    					else {
    						// Otherwise a single block: LORD_GRASS for i = -1, 0, 1 and LORD_STONE
    						// elsewhere.
    						Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, Math.abs(i) < 2 ? EBlocks.LORD_GRASS.getBlock() : EBlocks.LORD_STONE.getBlock());
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    					}
        			}
        			
        			// i and j share the range -12 to 12, so this 625-position layer covers the
        			// same positions in all four passes. field_150356_k's default state goes above
        			// a position only when func_175623_d holds there, read from the world as it
        			// stands at that moment.
        			for(int i = -12; i < 13; i++) {
    					for(int j = -12; j < 13; j++) {
    						BlockPos workingPos = pos.func_177979_c(12).func_177967_a(side, i).func_177967_a(forward, j);
    						Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_STONE.getBlock());
    						if(!toUpdate.contains(c)) toUpdate.add(c);
    						
    						if(this.field_85192_a.func_175623_d(workingPos.func_177984_a())) {							
    	    					c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos.func_177984_a(), Blocks.field_150356_k.func_176223_P());
    	    					if(!toUpdate.contains(c)) toUpdate.add(c);
    						}
    					}
    				}    				
    				
    				// Rows at forward distances 14, 15 and 16 widen by one on each side per row,
    				// to 29, 31 and 33 positions, all LORD_GRASS.
    				for(int i = -14; i < 15; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 14).func_177967_a(side, i);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_GRASS.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
    				for(int i = -15; i < 16; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 15).func_177967_a(side, i);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_GRASS.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
    				for(int i = -16; i < 17; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 16).func_177967_a(side, i);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_GRASS.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
    				
    				// At distance 17 the row is 35 wide, with LORD_GRASS only for |i| < 2 (three
    				// positions) and LORD_STONE elsewhere. The same rule is used for the narrow
    				// rows at 18 to 20 and the 43-wide row at 21.
    				for(int i = -17; i < 18; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 17).func_177967_a(side, i);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, Math.abs(i) < 2 ? EBlocks.LORD_GRASS.getBlock() : EBlocks.LORD_STONE.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
    				
    				// Distances 18, 19 and 20 each get only five positions, i from -2 to 2.
    				for(int j = 0; j < 3; j++) {
    					for(int i = -2; i < 3; i++) {
            				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 18+j).func_177967_a(side, i);
        					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, Math.abs(i) < 2 ? EBlocks.LORD_GRASS.getBlock() : EBlocks.LORD_STONE.getBlock());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
            			}
    				}
    				
    				for(int i = -21; i < 22; i++) {
        				BlockPos workingPos = pos.func_177979_c(11).func_177967_a(forward, 21).func_177967_a(side, i);
    					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, Math.abs(i) < 2 ? EBlocks.LORD_GRASS.getBlock() : EBlocks.LORD_STONE.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
    				
    				// These rows sit one step further by func_177979_c (12 rather than 11) and
    				// widen with j. For j = 0, i runs -18 to 18 with |i| <= 2 skipped, leaving 32
    				// positions; each gets LORD_STONE with field_150358_i's default state above
    				// it.
    				for(int j = 0; j < 3; j++) {
    					for(int i = -(18+j); i < 19+j; i++) {
            				BlockPos workingPos = pos.func_177979_c(12).func_177967_a(forward, 18+j).func_177967_a(side, i);
            				if(Math.abs(i) <= 2) continue;
        					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos, EBlocks.LORD_STONE.getBlock());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        					c = ModHelper.placeBlockWithReturn(this.field_85192_a, workingPos.func_177984_a(), Blocks.field_150358_i.func_176223_P());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
            			}
    				}
    				
    				forward = forward.func_176732_a(EnumFacing.Axis.Y);
            		side = side.func_176732_a(EnumFacing.Axis.Y);
        		}
    			
        		// From here on the layout follows the entity's func_174811_aO instead of the fixed
        		// facings. right, back and left are one, two and three func_176746_e calls away
        		// from front.
        		EnumFacing front = entityIn.func_174811_aO(), right = front.func_176746_e(), back = right.func_176746_e(), left = back.func_176746_e();
        		
        		// centre sits at the same func_177979_c(11) level as the rows built above.
        		BlockPos centre = pos.func_177979_c(11);
        		
        		// i from -1 to 4 covers distances 22 to 27 along left, right and back, with
        		// LORD_STONE at 27 and LORD_GRASS before it.
        		for(int i = -1; i < 5; i++) {
        			Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(left, 23 + i), i == 4 ? EBlocks.LORD_STONE.getBlock() : EBlocks.LORD_GRASS.getBlock());
        			if(!toUpdate.contains(c)) toUpdate.add(c);
        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(right, 23 + i), i == 4 ? EBlocks.LORD_STONE.getBlock() : EBlocks.LORD_GRASS.getBlock());
        			if(!toUpdate.contains(c)) toUpdate.add(c);
        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(back, 23 + i), i == 4 ? EBlocks.LORD_STONE.getBlock() : EBlocks.LORD_GRASS.getBlock());
        			if(!toUpdate.contains(c)) toUpdate.add(c);
        			
        			for(int j = -1; j < 5; j++) {
        				// Each of the six patches is 6 by 6 (i and j from -1 to 4): LORD_STONE
        				// where i or j is 4, a crystal where both are in 0..2, and LORD_GRASS
        				// otherwise. For example, i = 1, j = 2 gives a crystal; i = 3, j = 0 gives
        				// LORD_GRASS; i = -1, j = 4 gives LORD_STONE. The crystal type depends on
        				// the pair of directions used, from CRYSTAL_BASIC_WATER for left then back
        				// to CRYSTAL_BASIC_DARK for back then right.
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(left, 23 + j).func_177967_a(back, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_WATER.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(left, 23 + j).func_177967_a(front, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_EARTH.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(right, 23 + j).func_177967_a(back, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_AIR.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(right, 23 + j).func_177967_a(front, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_FIRE.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(back, 23 + j).func_177967_a(left, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_LIGHT.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(back, 23 + j).func_177967_a(right, 2 + i), (i == 4 || j == 4) ? EBlocks.LORD_STONE.getBlock() : ((i >= 0 && i != 3 && j >= 0 && j != 3) ? EBlocks.CRYSTAL_BASIC_DARK.getBlock() : EBlocks.LORD_GRASS.getBlock()));
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
        		}
        		
        		// Along front, distances 22 to 27 and five positions wide. LORD_GRASS goes at |i|
        		// <= 1 except in the last row j == 5; that row and the i = ±2 edges are
        		// LORD_STONE.
        		for(int j = 0; j < 6; j++) {
    				for(int i = -2; i < 3; i++) {
        				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 22 + j).func_177967_a(left, i), Math.abs(i) <= 1 && j != 5 ? EBlocks.LORD_GRASS.getBlock() : EBlocks.LORD_STONE.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
        			}
				}

        		// The building footprint runs 45 rows along front (distances 27 to 71) and 31
        		// across (j from -15 to 15). Each position gets a layer at height 0 and another 21
        		// up via func_177981_b, with different blocks for the border (i = 0, i = 44 or |j|
        		// = 15) and for the inside.
        		for(int i = 0; i < 45; i++) {
        			for(int j = -15; j < 16; j++) {
        				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j), i > 0 && i < 44 && Math.abs(j) < 15 ? EBlocks.LORD_STONEBRICK.getBlock() : EBlocks.LORD_STONE.getBlock());
    					if(!toUpdate.contains(c)) toUpdate.add(c);
    					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(21), i > 0 && i < 44 && Math.abs(j) < 15 ? EBlocks.CRYSTAL_STONEBRICK.getBlock() : EBlocks.LORD_STONEBRICK_SQUARES.getBlock());
        				if(!toUpdate.contains(c)) toUpdate.add(c);
        				
        				// Rows 2 and 42 get 20-high LORD_STONE walls for |j| < 14. In row 2 the
        				// middle five (j from -2 to 2) start at height 6 with field_150417_aV
        				// there, leaving heights 1 to 5 unset, and |j| == 3 uses field_150417_aV
        				// below height 7.
        				if((i == 2 || i == 42) && Math.abs(j) < 14) {
        					if(i == 2 && Math.abs(j) < 3) {
        						for(int k = 6; k <= 20; k++) {
        							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(k), k == 6 ? Blocks.field_150417_aV : EBlocks.LORD_STONE.getBlock());
            						if(!toUpdate.contains(c)) toUpdate.add(c);
        						}
        					}
        					else {
        						for(int k = 1; k <= 20; k++) {
        							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(k), (i == 2 && Math.abs(j) == 3 && k < 7) ? Blocks.field_150417_aV : EBlocks.LORD_STONE.getBlock());
            						if(!toUpdate.contains(c)) toUpdate.add(c);
        						}
        					}
        				}
        				
        				// |j| == 13 between rows 2 and 42 gives two long LORD_STONE walls, heights
        				// 1 to 20.
        				if(Math.abs(j) == 13 && i > 1 && i < 43) {
        					for(int k = 1; k <= 20; k++) {
    							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(k), EBlocks.LORD_STONE.getBlock());
        						if(!toUpdate.contains(c)) toUpdate.add(c);
    						}
        				}
        				
        				if(i % 2 != 0) {
        					// On odd rows from 3 to 41 and odd j with |j| < 13, heights 16 to 20
        					// get field_180398_cJ and then four field_180408_aP.
        					if(i > 2 && j % 2 != 0 && i < 43 && Math.abs(j) < 13) {
        						c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(16), Blocks.field_180398_cJ);
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(17), Blocks.field_180408_aP);
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(18), Blocks.field_180408_aP);
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(19), Blocks.field_180408_aP);
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(20), Blocks.field_180408_aP);
            					if(!toUpdate.contains(c)) toUpdate.add(c);
        					}
        					
        					// blocks and blocks2 use the same index order, so blocks[n] and
        					// blocks2[n] name the same element. Both arrays are recreated on each
        					// inner iteration of an odd row.
        					Block[] blocks = {EBlocks.CRYSTAL_BASIC_WATER.getBlock(), EBlocks.CRYSTAL_BASIC_EARTH.getBlock(), EBlocks.CRYSTAL_BASIC_FIRE.getBlock(), EBlocks.CRYSTAL_BASIC_AIR.getBlock(), EBlocks.CRYSTAL_BASIC_LIGHT.getBlock(), EBlocks.CRYSTAL_BASIC_DARK.getBlock()};
        					Block[] blocks2 = {EBlocks.LORD_SUMMON_WATER.getBlock(), EBlocks.LORD_SUMMON_EARTH.getBlock(), EBlocks.LORD_SUMMON_FIRE.getBlock(), EBlocks.LORD_SUMMON_AIR.getBlock(), EBlocks.LORD_SUMMON_LIGHT.getBlock(), EBlocks.LORD_SUMMON_DARK.getBlock()};
        					if(Math.abs(j) < 13) {
        						// Rows 9, 21 and 33 at j = ±11 hold six 3 by 3 groups at height 1.
        						// num picks the side (0 for negative j) and num2 the row (0, 2 or
        						// 4), so each index 0 to 5 is used once. For i = 21, j = 11: num2
        						// = 2 and num = 1, giving index 3, so LORD_SUMMON_AIR goes in the
        						// middle and CRYSTAL_BASIC_AIR in the eight neighbours at j ± 1
        						// and front ± 1.
        						if(Math.abs(j) == 11 && (i == 9 || i == 21 || i == 33)) {
        							int num = j < 0 ? 0 : 1;
        							int num2 = i == 9 ? 0 : (i == 21 ? 2 : 4);
        							
        							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(1), blocks2[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j + 1).func_177981_b(1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j - 1).func_177981_b(1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(1).func_177967_a(front, 1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j + 1).func_177981_b(1).func_177967_a(front, 1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j - 1).func_177981_b(1).func_177967_a(front, 1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(1).func_177967_a(front, -1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j + 1).func_177981_b(1).func_177967_a(front, -1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        		        			c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j - 1).func_177981_b(1).func_177967_a(front, -1), blocks[num2 + num]);
        		        			if(!toUpdate.contains(c)) toUpdate.add(c);
        						}
        						
        						// Odd multiples of 3 above 2 (3, 9, 15, ... 39) replace the
        						// height-0 block placed earlier in this same iteration with
        						// field_180398_cJ. The order matters because the later placement
        						// wins.
        						if(i > 2 && i % 3 == 0) {
        							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j), Blocks.field_180398_cJ);
                					if(!toUpdate.contains(c)) toUpdate.add(c);
        						}
        					}
        					// |j| == 14 on odd rows gets 20-high field_150371_ca columns in the
        					// LINES_Y variant.
        					if(Math.abs(j) == 14) {
        						for(int k = 1; k <= 20; k++) {
        							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(k), Blocks.field_150371_ca.func_176223_P().func_177226_a(BlockQuartz.field_176335_a, BlockQuartz.EnumType.LINES_Y));
            						if(!toUpdate.contains(c)) toUpdate.add(c);
        						}
        					}
        				}
        				
        				// Rows 1 and 43 get the same quartz columns at even |j|. Row 1 skips j =
        				// -2, 0 and 2, which lines up with the span left open in row 2.
        				if((i == 1 || i == 43) && Math.abs(j) % 2 == 0 && (Math.abs(j) > 2 || i != 1)) {
        					for(int k = 1; k <= 20; k++) {
    							c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j).func_177981_b(k), Blocks.field_150371_ca.func_176223_P().func_177226_a(BlockQuartz.field_176335_a, BlockQuartz.EnumType.LINES_Y));
        						if(!toUpdate.contains(c)) toUpdate.add(c);
    						}
        				}
        			}
        		}
        		
        		// The roof extends one row past each end (i from -1 to 45). For j <= 0 a stair
        		// goes at left j - 1 and height 36 + j; for j >= 0 at left j + 1 and height 36 -
        		// j. So j = -15 puts the lowest stair at left -16, height 21, and j = 0 puts the
        		// two top stairs beside the LORD_STONEBRICK_SQUARES ridge at height 36.
        		for(int i = -1; i < 46; i++) {
        			for(int j = -15; j < 16; j++) {
        				if(j <= 0) {
            				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j - 1).func_177981_b(21 + j + 15), EBlocks.LORD_STONEBRICK_STAIRS.getBlock().func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.BOTTOM).func_177226_a(BlockStairs.field_176309_a, left));
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        				}
        				if(j >= 0) {
            				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j + 1).func_177981_b(36 - j), EBlocks.LORD_STONEBRICK_STAIRS.getBlock().func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.BOTTOM).func_177226_a(BlockStairs.field_176309_a, right));
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        				}
        				if(j == 0) {
        					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177981_b(36), EBlocks.LORD_STONEBRICK_SQUARES.getBlock());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        				}
        				
        				// The two end rows also get a second stair one block lower on each slope,
        				// using the TOP half and facing the opposite way.
        				if((i == -1 || i == 45) && Math.abs(j) <= 14) {
        					if(j <= 0) {
                				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j - 1).func_177981_b(21 + j + 14), EBlocks.LORD_STONEBRICK_STAIRS.getBlock().func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.TOP).func_177226_a(BlockStairs.field_176309_a, right));
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            				}
            				if(j >= 0) {
                				Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + i).func_177967_a(left, j + 1).func_177981_b(35 - j), EBlocks.LORD_STONEBRICK_STAIRS.getBlock().func_176223_P().func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.TOP).func_177226_a(BlockStairs.field_176309_a, left));
            					if(!toUpdate.contains(c)) toUpdate.add(c);
            				}
        				}
        			}
        		}
        		
        		// Builds two gables, at rows 27 and 71 along front. Height 37 - j spans 22 to 36,
        		// and each level is filled from x = 0 to j - 1 on both sides. Width therefore
        		// shrinks from 29 at height 22 to 1 at height 36, with x = 0 placed twice. Heights
        		// 27 to 29 (j 8 to 10) with x < 3 get field_150410_aZ, a 5 by 3 patch.
        		for(int i = 0; i < 2; i++) {
        			for(int j = 15; j >= 1; j--) {
        				for(int x = 0; x < j; x++) {
        					Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + (i*44)).func_177981_b(37 - j).func_177967_a(left, x), (j >= 8 && j < 11 && x < 3) ? Blocks.field_150410_aZ : EBlocks.CRYSTAL_STONEBRICK_SQUARES.getBlock());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        					c = ModHelper.placeBlockWithReturn(this.field_85192_a, centre.func_177967_a(front, 27 + (i*44)).func_177981_b(37 - j).func_177967_a(left, -x), (j >= 8 && j < 11 && x < 3) ? Blocks.field_150410_aZ : EBlocks.CRYSTAL_STONEBRICK_SQUARES.getBlock());
        					if(!toUpdate.contains(c)) toUpdate.add(c);
        				}
        			}
        		}
    		}
    		
    		// For each collected chunk, the position from func_76632_l().func_180331_a(0, 0, 0) is
    		// passed to func_175646_b together with the func_175625_s result at that same
    		// position.
    		for(int i = 0; i < toUpdate.size(); i++) {
    			this.field_85192_a.func_175646_b(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0), field_85192_a.func_175625_s(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0)));
    		}
    		
    		// The entity's func_180425_c is read again here, with y set to 120; the entity is
    		// moved to this position at the end.
    		nex.ORIGIN = new BlockPos(entityIn.func_180425_c().func_177958_n(), 120, entityIn.func_180425_c().func_177952_p());
    		nex.func_76185_a();
    	}
    	else {
    		// Else branch: if the block at ORIGIN.func_177977_b() is no longer TRANSPORTER, only
    		// that block is placed again and its chunk processed as in the build. Nothing else is
    		// rebuilt.
    		if(!this.field_85192_a.func_180495_p(nex.ORIGIN.func_177977_b()).func_177230_c().equals(EBlocks.TRANSPORTER.getBlock()) && this.field_85192_a.field_73011_w.getDimension() != 0) {
    			Chunk c = ModHelper.placeBlockWithReturn(this.field_85192_a, nex.ORIGIN.func_177977_b(), EBlocks.TRANSPORTER.getBlock());
    			if(!toUpdate.contains(c)) toUpdate.add(c);
    			for(int i = 0; i < toUpdate.size(); i++) {
    				this.field_85192_a.func_175646_b(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0), field_85192_a.func_175625_s(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0)));
    			}
    		}
    	}
    	
    	// Both the build branch and the else branch end here, moving the entity to ORIGIN with the
    	// same player and non-player split as the return path.
    	if (entityIn instanceof EntityPlayerMP)
		{
			((EntityPlayerMP)entityIn).field_71135_a.func_147364_a(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o(), nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
		}
		else
		{
			entityIn.func_70012_b(nex.ORIGIN.func_177958_n(), nex.ORIGIN.func_177956_o(), nex.ORIGIN.func_177952_p(), entityIn.field_70177_z, entityIn.field_70125_A);
		}
		
    	return true;
    }
}
