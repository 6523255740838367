/*
 * Earth spell cast on a block that, on the server, breaks every block whose unlocalized name
 * contains "ore" within a 30-block cube around the clicked position, using
 * ModHelper.destroyBlockAsPlayer. blockActivate checks the discounted cost and refuses the Nexus
 * dimension with a chat message, taking no mana there. Anywhere else it records quest progress and
 * spends mana on both sides. airActivate refuses.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_EXCAVATE extends Spell {

	public Spell_EXCAVATE() {
		super(90);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if (mana >= localCost) {
			if (player.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~" + getName());
				if (!player.field_70170_p.field_72995_K) {
					// The corners are 15 blocks out on every axis, and AxisAlignedBB sorts them
					// into min and max. The loops below stop before max, so each axis covers
					// pos-15 to pos+14. For pos (0, 64, 0) that is x and z from -15 to 14 and y
					// from 49 to 78, 27000 blocks in all.
					AxisAlignedBB bb = new AxisAlignedBB(pos.func_177970_e(15).func_177985_f(15).func_177981_b(15), pos.func_177964_d(15).func_177965_g(15).func_177979_c(15));
					for (int i = (int) bb.field_72340_a; i < (int) bb.field_72336_d; i++) {
						for (int j = (int) bb.field_72338_b; j < (int) bb.field_72337_e; j++) {
							for (int k = (int) bb.field_72339_c; k < (int) bb.field_72334_f; k++) {
								BlockPos poss = new BlockPos(i, j, k);
								// Substring match on the block's unlocalized name, so any block
								// with "ore" anywhere in that name counts.
								if (player.func_130014_f_().func_180495_p(poss).func_177230_c().func_149739_a().contains("ore")) {
									// The caster's own position is passed along with the target
									// position, and the magmite mining level and other flags go to
									// ModHelper unchanged.
									ModHelper.destroyBlockAsPlayer(player, player.func_130014_f_(), poss, player.func_180425_c(), true, 4, true, CommonValues.MININGLEVEL.MAGMITE);
								}
							}
						}
					}
				}
				// Charged on both sides, even when no ore was in the cube.
				playerMana.setMana(mana - localCost);
			} else {
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		return false;
	}

	@Override
	public String getName() {
		return "earth6_metal";
	}

}
