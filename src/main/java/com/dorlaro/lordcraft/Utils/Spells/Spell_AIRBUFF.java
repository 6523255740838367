/*
 * Self-targeted air spell that ignores block clicks. When the caster can afford the discounted
 * cost, it records AIR quest progress and passes three PotionEffect instances, each with duration
 * 400, to the caster. It then spawns a rising spiral of cloud particles around the caster and
 * deducts the cost.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class Spell_AIRBUFF extends Spell {

	public Spell_AIRBUFF() {
		super(60);
	}

	@Override
	public boolean blockActivate(EntityPlayer caster, BlockPos pos, EnumFacing side, IMana mana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer caster, IMana mana) {
		int manaLevel = mana.getMana();
		int toPay = ModHelper.manaWithDiscount(caster, EElements.AIR, cost);
		// With too little mana nothing happens and false is returned, so the caller can tell that
		// the cast did not go through.
		if(manaLevel >= toPay) {
			caster.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~"+getName());
			caster.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 400, 1));
			caster.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 400, 3));
			caster.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 400, 3));
			// Produces 61 particles for i = 0, 3, ..., 180; mult = i/90 lifts each one, so i = 90
			// sits 1.0 above Y and i = 180 sits 2.0 above, making the ring climb.
			for(int i = 0; i <= 180; i += 3)
			{
				double radius = 0.5333333333333333;
				double X = caster.field_70165_t+Math.sin(i)*radius;
				double Z = caster.field_70161_v+Math.cos(i)*radius;
				double Y = caster.field_70163_u+0.35;
				double mult = i/90d;
				caster.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, X, Y+mult, Z, 0.1*Math.sin(i), 0.25*caster.field_70131_O, 0.1*Math.cos(i), new int[0]);
			}
			// Payment comes last, after the effects and particles, and is taken on whichever side
			// this call runs.
			mana.setMana(manaLevel-toPay);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "air5_self";
	}

}
