/*
 * Earth spell cast on a block face that scans a 3 by 3 column 64 blocks deep into the clicked
 * block and reports up to three ore names in chat. blockActivate checks the discounted cost and
 * refuses the Nexus dimension with a chat message. Anywhere else it records quest progress and
 * spends mana on both sides, while only the server scans and sends the report. Ranking is left to
 * ModHelper.earthCheck, which folds each block state into a three-slot array of indices into
 * ModHelper.oreNames. airActivate refuses, so the spell works only on blocks.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class Spell_DIVINE extends Spell {

	public Spell_DIVINE() {
		// Base cost of 20, lowered by the earth discount when cast.
		super(20);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if (mana >= localCost) {
			// In the Nexus no mana is taken, yet the method still returns true because the caster
			// could afford the spell.
			if (player.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~" + getName());
				if (!player.field_70170_p.field_72995_K) {
					// dirs holds two axes at right angles to the clicked face, which with the
					// depth axis define each scanned layer. For example, a NORTH face is scanned
					// southward with UP and WEST as the cross axes. Each of the six faces matches
					// one branch, so neither slot is left null.
					EnumFacing[] dirs = new EnumFacing[2];
					if (side.equals(EnumFacing.NORTH) || side.equals(EnumFacing.SOUTH)) {
						dirs[0] = EnumFacing.UP;
						dirs[1] = EnumFacing.WEST;
					} else if (side.equals(EnumFacing.WEST) || side.equals(EnumFacing.EAST)) {
						dirs[0] = EnumFacing.UP;
						dirs[1] = EnumFacing.NORTH;
					} else if (side.equals(EnumFacing.UP) || side.equals(EnumFacing.DOWN)) {
						dirs[0] = EnumFacing.NORTH;
						dirs[1] = EnumFacing.WEST;
					}
					// -1 marks an empty slot; the slots are read out below as 1st, 2nd and 3rd.
					int[] values = { -1, -1, -1 };
					// i = 0 is the clicked block itself; each step moves one block deeper, away
					// from the clicked face.
					for (int i = 0; i < 64; i++) {
						values = ModHelper.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i)));
						// Edge neighbours one step along each cross axis; the two calls after
						// these take the opposite directions.
						values = ModHelper.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0])));
						values = ModHelper.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[1])));

						values = ModHelper
								.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d())));
						values = ModHelper
								.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[1].func_176734_d())));

						// The four diagonal corners complete 9 blocks per layer, and 64 layers of
						// 9 give the 576 in the message.
						values = ModHelper.earthCheck(values, player.func_130014_f_().func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1])));
						values = ModHelper.earthCheck(values, player.func_130014_f_()
								.func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d())));
						values = ModHelper.earthCheck(values, player.func_130014_f_()
								.func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1])));

						values = ModHelper.earthCheck(values, player.func_130014_f_()
								.func_180495_p(pos.func_177967_a(side.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())));
					}
					List<ITextComponent> toSend = new ArrayList<ITextComponent>();
					// Fixed text; 576 is 64 layers of 9 blocks, not a count of blocks actually
					// read.
					toSend.add(new TextComponentString("576 Blocks Divined!"));
					// A later slot is shown only when the one before it is filled, so an empty
					// first slot means nothing was found.
					if (values[0] == -1) {
						toSend.add(new TextComponentString("No valuable blocks"));
					} else {
						toSend.add(new TextComponentString("Valuable Blocks Detected!"));
						toSend.add(new TextComponentString("1st: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[0]])));
						if (values[1] != -1) {
							toSend.add(new TextComponentString("2nd: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[1]])));
							if (values[2] != -1) {
								toSend.add(new TextComponentString("3rd: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[2]])));
							}
						}
					}
					ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
				}
				// Charged on both sides, outside the server-only block above.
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
		return "earth5_metal";
	}

}
