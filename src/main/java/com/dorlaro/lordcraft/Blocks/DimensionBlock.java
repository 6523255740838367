/*
 * Block that, on a server-side right-click, moves a player who has the THELOS research between the
 * overworld and the Nexus dimension, in either direction. It uses a TeleporterNexus built on the
 * destination world. A player without that research, or standing in any other dimension, only gets
 * an "Ascension Impossible" chat message. The click is reported as handled on both sides in every
 * case.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Realms.Nexus.TeleporterNexus;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionBlock extends BasicBlock {

	public DimensionBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}
	
    /**
     * onBlockActivated()
     * 
     * Basic method when a player right clicks a block. See super classes for more
     * detail on how this is called. Required research is Thelos. This teleports
     * you to and from the Nexus dimension.
     */
    @Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// Teleporting and messages happen only on the server. The client skips to return true so
    	// the click still counts as used.
    	if (!worldIn.field_72995_K) {
    		if(!EResearch.hasResearch(playerIn, EResearch.THELOS)){
    			List<ITextComponent> toSend = new ArrayList<ITextComponent>();
            	toSend.add(new TextComponentString("Ascension Impossible"));
            	ChatUtil.sendNoSpam(playerIn, (ITextComponent[])toSend.toArray(new ITextComponent[toSend.size()]));
    		} else {
    			// The casts to EntityPlayerMP rely on this branch running only on the server. The
    			// destination world is fetched from the server by its dimension id before the
    			// transfer.
    			if(((EntityPlayerMP)playerIn).field_71093_bK == DimensionNexus.DIM_ID){
    				WorldServer worldServer = ((EntityPlayerMP)playerIn).field_71133_b.func_71218_a(DimensionType.OVERWORLD.func_186068_a());
    				worldServer.func_73046_m().func_184103_al().transferPlayerToDimension((EntityPlayerMP) playerIn, DimensionType.OVERWORLD.func_186068_a(), new TeleporterNexus(worldServer));
    				// After the transfer this is the player's new world. The block update for pos
    				// is sent in that world, using the state read from the world where the block
    				// was clicked.
    				World world = playerIn.func_130014_f_();
    				world.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
    				world.func_175646_b(pos, worldIn.func_175625_s(pos));
    			} else if(((EntityPlayerMP)playerIn).field_71093_bK == DimensionType.OVERWORLD.func_186068_a()){
    				WorldServer worldServer = ((EntityPlayerMP)playerIn).field_71133_b.func_71218_a(DimensionNexus.DIM_ID);
    				worldServer.func_73046_m().func_184103_al().transferPlayerToDimension((EntityPlayerMP) playerIn, DimensionNexus.DIM_ID, new TeleporterNexus(worldServer));
    				World world = playerIn.func_130014_f_();
    				world.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
    				world.func_175646_b(pos, worldIn.func_175625_s(pos));
    			} else {
    				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
    				toSend.add(new TextComponentString("Ascension Impossible"));
    				ChatUtil.sendNoSpam(playerIn, (ITextComponent[])toSend.toArray(new ITextComponent[toSend.size()]));
    			}
    		}
    	}
    	
		return true;
	}
}
