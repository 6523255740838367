/*
 * Earth spell cast in the air: with enough mana it spawns one SmashProjectile owned by the player,
 * aimed from the player's field_70125_A and field_70177_z with speed argument 0.65. In dimension
 * DimensionNexus.DIM_ID the cast is refused with a chat message instead. blockActivate always
 * returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_SMASH extends Spell {

	public Spell_SMASH() {
		super(20);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if(mana >= localCost) {
			// The Nexus branch returns true before setMana is reached, so a refused cast still
			// reports success but costs no mana.
			if(player.field_70170_p.field_73011_w.getDimension() == DimensionNexus.DIM_ID) {
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
				return true;
			}
			// The quest update and the spawn only happen when field_72995_K is false, but the mana
			// deduction after this block runs on either side.
			if(!player.field_70170_p.field_72995_K) {
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+this.getName());
				SmashProjectile proj = new SmashProjectile(player.field_70170_p, player);
				// Arguments are the shooter, its two rotation fields unchanged, 0, speed 0.65 and
				// 0.
				proj.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0, 0.65f, 0);
				player.field_70170_p.func_72838_d(proj);
			}	
			playerMana.setMana(mana-localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "earth1";
	}

}
