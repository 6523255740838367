/*
 * Earth spell cast on a block. Outside the Nexus dimension, it scans a 9 by 9 square lying in the
 * plane of the clicked face and hands each growable block to its IGrowable handler with
 * ModHelper.rand. Each changed position is then reported back to the world. In the Nexus it only
 * sends a chat message. It returns true whenever the caster can afford the discounted cost, even
 * if nothing in the square is growable.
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

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_BONEMEAL  extends Spell {

	public Spell_BONEMEAL() {
		super(40);
	}

	@Override
	public boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana) {
		int manaLevel = mana.getMana();
		int toPay = ModHelper.manaWithDiscount(caster, EElements.EARTH, cost);
		if(manaLevel >= toPay) {
			if(caster.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
				caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+getName());
				// dirs holds two axes that span the plane of the clicked face; for example, a
				// NORTH or SOUTH face spreads along UP and WEST.
				EnumFacing[] dirs = new EnumFacing[2];
				if(side.equals(EnumFacing.NORTH) || side.equals(EnumFacing.SOUTH)) {
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.WEST;
				}
				else if(side.equals(EnumFacing.WEST) || side.equals(EnumFacing.EAST)) {
					dirs[0] = EnumFacing.UP;
					dirs[1] = EnumFacing.NORTH;
				}
				else if(side.equals(EnumFacing.UP) || side.equals(EnumFacing.DOWN)) {
					dirs[0] = EnumFacing.NORTH;
					dirs[1] = EnumFacing.WEST;
				}
				// i and j each run from -4 to 4, giving 81 positions centred on pos, the clicked
				// block included.
				for(int i = -4; i <= 4; i++) {
					for(int j = -4; j <= 4; j++) {
						BlockPos Pos = pos.func_177967_a(dirs[0], i);
						Pos = Pos.func_177967_a(dirs[1], j);
						IBlockState state = caster.func_130014_f_().func_180495_p(Pos);
						// Positions that are not growable are skipped entirely: no world
						// notification and no charge.
						if(state.func_177230_c() instanceof IGrowable) {
							for(int k = 0; k < 5; k++) {
								state = caster.func_130014_f_().func_180495_p(Pos);
								if(state.func_177230_c() instanceof IGrowable) {
									if(!caster.func_130014_f_().field_72995_K) {
										((IGrowable)state.func_177230_c()).func_176474_b(caster.func_130014_f_(),  ModHelper.rand, Pos, state);
									}
									break;
								}
							}
							// Passes the state read before growth together with a fresh read of
							// the same position, so the call receives both the old and the new
							// state.
							caster.func_130014_f_().func_184138_a(Pos, state, caster.func_130014_f_().func_180495_p(Pos), 3);
							caster.func_130014_f_().func_175646_b(Pos, caster.func_130014_f_().func_175625_s(Pos));
							// Always computed from the manaLevel read at the start, so repeated
							// calls across many growable blocks still leave manaLevel - toPay, a
							// single charge.
							mana.setMana(manaLevel-toPay);
						}
					}
				}
			}
			else {
				// Reached only in the Nexus: the mana check has already passed, but nothing is
				// charged and true is still returned.
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(caster, toSend.toArray(new ITextComponent[toSend.size()]));
			}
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
		return "earth6_plant";
	}

}
