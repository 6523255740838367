/*
 * Earth spell cast on a block. When the player's mana covers the discounted cost, every
 * EntityLivingBase found by a box query around the player is hit with the earth damage source for
 * amount 5, given an upward func_70024_g push and surrounded by a ring of SLIME particles. Players
 * among them are only hit when func_73046_m().func_71219_W() returns true, and their new velocity
 * is sent in an SPacketEntityVelocity. airActivate always returns false.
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Spell_SHOCK extends Spell {

	public Spell_SHOCK() {
		super(60);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		int mana = playerMana.getMana();
		// The inherited cost field is adjusted by manaWithDiscount for this player and EARTH, and
		// only that adjusted value is compared with and taken from current mana.
		int localCost = ModHelper.manaWithDiscount(player, EElements.EARTH, cost);
		if(mana >= localCost) {
			player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.EARTH, "spell~"+this.getName());
			// Each box corner is the player's position passed through three chained calls with 8,
			// and player is also handed to the query alongside the box.
			List<Entity> entities = player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(player.func_180425_c().func_177985_f(8).func_177970_e(8).func_177979_c(8), player.func_180425_c().func_177965_g(8).func_177964_d(8).func_177981_b(8)));
			
			for(Entity ent : entities) {
				if(ent !=null && ent instanceof EntityLivingBase) {
					EntityLivingBase e = (EntityLivingBase) ent;
					
					// Only damage and pushes sit behind this field_72995_K check; the quest update
					// above and the particles below run either way.
					if(!player.field_70170_p.field_72995_K) {
						if(e instanceof EntityPlayer) {
							if(player.func_130014_f_().func_73046_m().func_71219_W()) {
								e.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(player), 5f);
								// Players get vertical value 1 plus a velocity packet on their own
								// field_71135_a, while non-players in the else branch get 0.75 and
								// no packet.
								e.func_70024_g(0, 1, 0);
								((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
							}
						} else {
							e.func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(player), 5f);
							e.func_70024_g(0, 0.75, 0);	
						}
					}
					// j takes 61 values, 0 to 180 in steps of 3, and Math.sin and Math.cos read it
					// as radians, so the points land at scattered angles on a circle of radius
					// about 0.533, 0.35 above the entity's field_70163_u.
					for(int j = 0; j <= 180; j += 3) {
						double radius = 0.5333333333333333;
						
						double particleX = e.field_70165_t+Math.sin(j) * radius;
						double particleZ = e.field_70161_v+Math.cos(j) * radius;
						double particleY = 0.35 + e.field_70163_u;
						
						e.func_130014_f_().func_175688_a(EnumParticleTypes.SLIME, particleX, particleY, particleZ, 0, 0.25*e.field_70131_O, 0, new int[0]);
					}
				}
			}
			// Mana is charged once per cast even when the box held no living entity, and true
			// follows for any cast that had enough mana.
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
		return "earth3";
	}

}
