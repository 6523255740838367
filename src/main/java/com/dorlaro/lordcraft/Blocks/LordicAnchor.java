/*
 * Anchor block whose activation advances a player's fire quest, for the ANCHOR_IGNIS entry only.
 * The player must be in dimension -1 and hold a FIRE quest whose first stage is an incomplete
 * TriggerStage for IGNIS_ANCHOR. Then it runs that trigger through ModHelper and spawns a
 * LordSpirit above the block. Otherwise that player receives the "lord.anchor.no" message. Every
 * path returns the parent's result.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;
import com.dorlaro.lordcraft.Utils.Quests.ETriggerTypes;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.Stage;
import com.dorlaro.lordcraft.Utils.Quests.TriggerStage;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class LordicAnchor extends BasicBlock {

	public LordicAnchor(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.STANDARD);
	}

	@Override
    public
	 boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
		if(!worldIn.field_72995_K){
			// Compares the block actually at pos with ANCHOR_IGNIS, so other entries using this
			// class skip all of this.
			Block b = worldIn.func_180495_p(pos).func_177230_c();
			if(EBlocks.ANCHOR_IGNIS.getBlock().equals(b)){
				if(worldIn.field_73011_w.getDimension()==-1){
					// The capability is read with EnumFacing.UP; a null result leads to the
					// refusal message.
					IQuest q = (IQuest)playerIn.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					
					if(q!=null){
						Quest quest = q.getQuest(EElements.FIRE);
						if(quest!=null){
							// Only the first stage is inspected; later stages never trigger here.
							Stage s = quest.stages.get(0);
							if(s instanceof TriggerStage && ((TriggerStage) s).trigger==ETriggerTypes.IGNIS_ANCHOR && !s.isComplete()){
								ModHelper.runTrigger(playerIn, ETriggerTypes.IGNIS_ANCHOR);
								Entity e = new LordSpirit(worldIn);
								// Centres the spirit over the block, one level up. For example,
								// pos (3,70,-5) gives (3.5,71,-4.5).
								e.func_70107_b((float)pos.func_177958_n()+0.5F, (float)pos.func_177956_o()+1, (float)pos.func_177952_p()+0.5F);
								worldIn.func_72838_d(e);
								// The early return keeps the refusal message from being sent after
								// a successful trigger.
								return(super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ));
							}
						}
					}
				}
				
				// Reached for ANCHOR_IGNIS whenever any check above fails, including being in the
				// wrong dimension.
				ChatUtil.sendNoSpam(playerIn, I18n.func_74838_a("lord.anchor.no"));
			}
				
		}
		return(super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ));
	}
}
