/*
 * Earth spell that breaks blocks around the clicked position with mining level MAGMITE. In the
 * alternate mode from ModHelper.isAlternate, it breaks only the clicked block at a ninth of the
 * base price. In the normal mode, it breaks a 7 by 7 square lying in the plane of the clicked
 * face. In the Nexus dimension it sends a chat message and charges nothing; elsewhere the
 * discounted cost is paid.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_BREAK extends Spell {

	public Spell_BREAK() {
		super(90);
	}

	@Override
	public boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana) {
		int manaLevel = mana.getMana();
		int toPay = cost;
		boolean alternate = ModHelper.isAlternate(caster);
		if(alternate)
			toPay /= 9;
		toPay = ModHelper.manaWithDiscount(caster, EElements.EARTH, toPay);
		if(manaLevel >= toPay) {
			if(caster.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
				caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+getName());
				// Blocks are broken only inside this branch, while the quest update above and the
				// payment below run on either side.
				if(!caster.field_70170_p.field_72995_K) {
					if(alternate)
						ModHelper.destroyBlockAsPlayer(caster, caster.func_130014_f_(), pos, caster.func_180425_c(), true, 2, true, CommonValues.MININGLEVEL.MAGMITE);
					else {
						// These defaults apply to any side not matched below; each branch then
						// chooses two axes lying in the face's plane, e.g. a WEST face spreads
						// along UP and NORTH.
						EnumFacing up = EnumFacing.NORTH;
						EnumFacing right = EnumFacing.EAST;
						if(side == EnumFacing.WEST || side == EnumFacing.EAST) {
							up = EnumFacing.UP;
							right = EnumFacing.NORTH;
						}
						else if(side == EnumFacing.SOUTH || side == EnumFacing.NORTH) {
							up = EnumFacing.UP;
							right = EnumFacing.EAST;
						}
						else if(side == EnumFacing.UP || side == EnumFacing.DOWN) {
							up = EnumFacing.NORTH;
							right = EnumFacing.EAST;
						}
						// i and j each run from -3 to 3, giving 49 positions centred on pos, the
						// clicked block included.
						for(int i = -3; i <= 3; i++)
							for(int j = -3; j <= 3; j++)
								ModHelper.destroyBlockAsPlayer(caster, caster.func_130014_f_(), pos.func_177967_a(up, i).func_177967_a(right, j), caster.func_180425_c(), true, 2, true, CommonValues.MININGLEVEL.MAGMITE);
					}
				}
				mana.setMana(manaLevel-toPay);
			}
			else {
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(caster, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			// Returns true once the mana check passes, including the Nexus case where only the
			// message was sent.
			return true;
		}
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer caster, IMana mana) {
		return false;
	}

	@Override
	public String getName() {
		return "earth4";
	}

}
