/*
 * Fire spell that launches a DragonFireProjectile along the caster's look direction when the
 * fire-discounted cost can be paid. airActivate refuses the Nexus dimension with a chat message
 * and takes no mana there. Anywhere else the server records quest progress and spawns the
 * projectile, while mana is taken on both sides. blockActivate refuses, so the spell can only be
 * cast at the air.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_DRAGON_FIRE extends Spell {

	public Spell_DRAGON_FIRE() {
		super(50);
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
			if (player.field_70170_p.field_73011_w.getDimension() != DimensionNexus.DIM_ID) {
				// Only the server spawns the projectile and counts quest progress, so a call on
				// the client takes mana without doing either.
				if (!player.field_70170_p.field_72995_K) {
					player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());
					DragonFireProjectile proj = new DragonFireProjectile(player.field_70170_p, player);
					// Aims along the caster's pitch and yaw at speed 1.5, with no spread.
					proj.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 0.0F);
					player.field_70170_p.func_72838_d(proj);
				}
				playerMana.setMana(mana - localCost);
			} else {
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				toSend.add(ChatUtil.wrap("Unable to cast spell here"));
				ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
			}
			// Returns true whenever the cost was affordable, including the refused Nexus case.
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "fire5_dragon";
	}

}
