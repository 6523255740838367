/*
 * Air spell that, when the caster can pay the air-discounted cost, traces the caster's line of
 * sight up to 100 blocks, gathers the entities within 10 blocks of what was hit, and pushes each
 * hurtable living one away from the hit point. blockActivate refuses, so the spell can only be
 * cast at the air. A ring of cloud particles marks the hit point. The mana cost is then taken on
 * whichever side made the call.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class Spell_DISPERSE extends Spell {

	public Spell_DISPERSE() {
		// 50 is the base value passed to Spell; the cast checks mana against cost only after the
		// air-element discount.
		super(50);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		int localCost = ModHelper.manaWithDiscount(player, EElements.AIR, cost);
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
			// The cube reaches 10 blocks each way from the target, so it is 20 blocks wide, and
			// the caster is left out of the search.
			List<Entity> list = player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n() - 10, target.func_177956_o() - 10, target.func_177952_p() - 10,
					target.func_177958_n() + 10, target.func_177956_o() + 10, target.func_177952_p() + 10));
			if (!list.isEmpty()) {
				// Quest progress is counted once per cast if anything at all is in range, even a
				// non-living entity that gets no push.
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~" + getName());
			}
			for (Entity e : list) {
				if (e instanceof EntityLivingBase && ModHelper.canHurt((EntityLivingBase) e)) {
					Vec3d l = ray.field_72307_f;
					// Unit vector from the hit point to the entity, so every push points away from
					// where the ray landed and has the same strength at any distance.
					Vec3d velocityVec = e.func_174791_d().func_178788_d(l).func_72432_b();
					((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(player), 0);
					// Players are pushed at 1.25 times the unit vector and other living entities
					// at 2.5 times.
					if (e instanceof EntityPlayer) {
						// Player motion is changed only on the server, and the velocity packet
						// lets the pushed player's client see the push; the EntityPlayerMP cast
						// depends on this branch running only on the server.
						if (!player.func_130014_f_().field_72995_K) {
							((EntityLivingBase) e).func_70024_g(velocityVec.field_72450_a * 1.25, velocityVec.field_72448_b * 1.25, velocityVec.field_72449_c * 1.25);
							((EntityPlayerMP) e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
						}
					} else {
						((EntityLivingBase) e).func_70024_g(velocityVec.field_72450_a * 2.5, velocityVec.field_72448_b * 2.5, velocityVec.field_72449_c * 2.5);
					}
				}
			}
			// j runs 0, 3, ..., 180, which gives 61 cloud particles; sin and cos of j place them
			// on a circle of radius 0.5333, 0.35 above the hit point, each moving outward at 0.4.
			for (int j = 0; j <= 180; j = j + 3) {
				double d3 = 0.5333333333333333D;

				double d0 = ray.field_72307_f.field_72450_a + Math.sin(j) * d3;
				double d2 = ray.field_72307_f.field_72449_c + Math.cos(j) * d3;
				double d1 = ray.field_72307_f.field_72448_b + 0.35D;
				player.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, d0, d1, d2, 0.4D * Math.sin(j), 0.1D, 0.4D * Math.cos(j));
			}
			// Mana is spent whether or not anything was in range.
			playerMana.setMana(mana - localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "air5_other";
	}

}
