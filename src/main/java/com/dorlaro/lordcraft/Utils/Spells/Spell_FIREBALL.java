/*
 * Fire spell that launches a FireballProjectile along the caster's look direction when the
 * fire-discounted cost can be paid. airActivate refuses the Nexus dimension with a chat message
 * and takes no mana there. Anywhere else the server records quest progress and spawns the
 * projectile, while mana is taken on both sides. blockActivate refuses.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class Spell_FIREBALL extends Spell {

	public Spell_FIREBALL() {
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
				// Quest progress and the projectile happen only on the server; a call on the
				// client still takes mana below.
				if (!player.field_70170_p.field_72995_K) {
					player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());
					FireballProjectile proj = new FireballProjectile(player.field_70170_p, player);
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
			// Returns true whenever the cost was affordable, even when the Nexus check blocked the
			// cast.
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "fire2";
	}

}
