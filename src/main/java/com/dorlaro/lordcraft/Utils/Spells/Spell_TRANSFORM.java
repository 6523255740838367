/*
 * Earth spell cast on a block that swaps the clicked block for another according to the shared
 * map. With enough mana it refuses in dimension DimensionNexus.DIM_ID with a chat message;
 * elsewhere it updates the quest, replaces a mapped block and charges mana. airActivate always
 * returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_TRANSFORM extends Spell {

	public Spell_TRANSFORM() {
		super(20);
	}
	
	/**
	 * Static and public, so one table is shared by every Spell_TRANSFORM; lookups use the Block
	 * itself as key, and a block with no entry is left as it is.
	 */
	public static HashMap<Block, Block> map = new HashMap<Block, Block>();

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if(mana >= localCost) {
			if(player.field_70170_p.field_73011_w.getDimension() == DimensionNexus.DIM_ID) {
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
				// Returning before setMana means the refused cast reports success but costs no
				// mana.
				return true;
			}
			// This quest update runs before the field_72995_K check and before the map lookup, so
			// it happens on either side and even when the block has no entry.
			player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+this.getName());
			if(!player.field_70170_p.field_72995_K) {
				Block b = player.func_130014_f_().func_180495_p(pos).func_177230_c();
				// Blocks absent from the map leave the world unchanged, yet the cast still returns
				// true and mana is still charged.
				if(map.containsKey(b)) {
					player.func_130014_f_().func_175656_a(pos, map.get(b).func_176223_P());
					// The replaced state is read back and passed twice with flag 3, and then
					// func_175646_b gets the position along with func_175625_s(pos).
					player.func_130014_f_().func_184138_a(pos, player.func_130014_f_().func_180495_p(pos), player.func_130014_f_().func_180495_p(pos), 3);
					player.func_130014_f_().func_175646_b(pos, player.func_130014_f_().func_175625_s(pos));
				}
			}
			playerMana.setMana(mana-localCost);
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
		return "earth5_plant";
	}

}
