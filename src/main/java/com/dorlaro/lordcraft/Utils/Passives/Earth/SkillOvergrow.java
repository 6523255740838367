/*
 * Every time player.field_70173_aa is a multiple of 10, picks one random block at the player's own
 * y level within 5 blocks on x and z. If that block is growable, it advances its growth once. The
 * skill needs PLANT research; fail does nothing.
 */
package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Overgrow
 * Earth 5, plant study
 * Nature has a way of growing, and she grows through you
 * Causes random nearby plant blocks to grow over time
 */
public class SkillOvergrow extends PassiveSkill<PlayerTickEvent> {
	
	public SkillOvergrow() {
		super(EElements.EARTH, 5, EResearch.PLANT, false);
	}

	@Override
	public void run(PlayerTickEvent event) {
		EntityPlayer player = event.player;
		if (player.field_70173_aa % 10 == 0) {
			// nextInt(11) returns 0..10, so the offset spans -5..5; a roll of 0 gives -5 and a
			// roll of 10 gives +5.
			int xAdj = ModHelper.rand.nextInt(11) - 5;
			int zAdj = ModHelper.rand.nextInt(11) - 5;
			BlockPos pos = player.func_180425_c().func_177982_a(xAdj, 0, zAdj);
			IBlockState state = player.field_70170_p.func_180495_p(player.func_180425_c().func_177982_a(xAdj, 0, zAdj));
			// Blocks.field_150349_c is skipped here and Blocks.field_150391_bh returns early
			// below; any other IGrowable block goes on.
			if (state.func_177230_c() instanceof IGrowable && !(state.func_177230_c().equals(Blocks.field_150349_c))) {
				IGrowable growBlock = (IGrowable)state.func_177230_c();
				if (growBlock.equals(Blocks.field_150391_bh)) return;
				// The growth step uses the shared ModHelper.rand and runs only when this check,
				// given false, returns true.
				if (growBlock.func_176473_a(player.field_70170_p, pos, state, false)) {
					growBlock.func_176474_b(player.field_70170_p, ModHelper.rand, pos, state);
				}
			}
		}
	}

	@Override
	public void fail(PlayerTickEvent event) {}
	
}
