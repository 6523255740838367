/*
 * Fire spell that gives the caster the mod's flight potion effect for 410 ticks when the
 * fire-discounted cost can be paid. Unlike the other casts here it checks neither dimension nor
 * side, so quest progress, the effect and the charge all happen on whichever side calls
 * airActivate. blockActivate refuses.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class Spell_DRAGON_FLIGHT extends Spell {

	public Spell_DRAGON_FLIGHT() {
		super(80);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.FIRE, cost);
		if (mana >= localCost) {
			player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());
			// 410 ticks is about 20.5 seconds at 20 ticks per second; amplifier 0 is the base
			// level.
			PotionEffect p = new PotionEffect(MainClass.flight, 410, 0);
			// With an empty curative list, items that normally clear effects, such as milk, cannot
			// remove this one.
			p.setCurativeItems(new ArrayList<>());
			player.func_70690_d(p);
			playerMana.setMana(mana - localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "fire6_dragon";
	}

}
