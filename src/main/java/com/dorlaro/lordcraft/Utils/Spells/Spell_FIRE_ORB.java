/*
 * Fire spell that traces the caster's line of sight up to 100 blocks and burns every living entity
 * within 2 blocks of what was hit. On the server each hurtable target takes 10 elemental fire
 * damage, and the first living target records quest progress. Every living target, on either side,
 * gets a ring of flame particles. Mana is spent after the loop even if nothing was found.
 * blockActivate refuses.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_FIRE_ORB extends Spell {

	public Spell_FIRE_ORB() {
		super(60);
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
			// Check LINE OF SIGHT
			RayTraceResult ray = ModHelper.rayTrace(player, 100D, 0F);
			// Stays at the caster's own position when the trace hits neither a block nor an
			// entity.
			BlockPos target = player.func_180425_c();
			if (ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				target = ray.func_178782_a();
			} else if (ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				target = ray.field_72308_g.func_180425_c();
			}
			boolean worked = false;
			// The cube reaches 2 blocks each way from the target, so it is 4 blocks wide, and the
			// caster is left out.
			for (Entity e : (List<Entity>) player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n() - 2, target.func_177956_o() - 2, target.func_177952_p() - 2,
					target.func_177958_n() + 2, target.func_177956_o() + 2, target.func_177952_p() + 2))) {
				if (e instanceof EntityLivingBase) {
					if (!player.field_70170_p.field_72995_K) {
						// worked limits quest progress to one update per cast, however many living
						// entities are caught.
						if (!worked) {
							player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.FIRE, "spell~" + getName());
							worked = true;
						}
						// Entities that canHurt rejects still count for the quest and still get
						// particles.
						if (ModHelper.canHurt((EntityLivingBase) e)) {
							((EntityLivingBase) e).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(player), 10);
						}
					}
					// 61 particles at j = 0, 3, ..., 180 on a circle of radius 0.5333, 0.35 above
					// the entity's position, each with an upward speed of 0.25 times the entity's
					// height.
					for (int j = 0; j <= 180; j = j + 3) {
						double d3 = 0.5333333333333333D;

						double d0 = e.field_70165_t + Math.sin(j) * d3;
						double d2 = e.field_70161_v + Math.cos(j) * d3;
						double d1 = e.field_70163_u + 0.35D;
						e.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, d0, d1, d2, 0, 0.25D * e.field_70131_O, 0);
					}
				}
			}
			// Charged even when no entity was in range.
			playerMana.setMana(mana - localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "fire3";
	}

}
