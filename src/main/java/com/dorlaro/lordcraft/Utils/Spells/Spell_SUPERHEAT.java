/*
 * Water spell cast in the air that ray traces up to 100 from the player, falling back to the
 * player's own position, and affects each EntityLivingBase in a cube reaching 5 each way from the
 * target. Entities passing ModHelper.canHurt take water damage 6 and a func_70015_d(2) call; every
 * living entity in the cube gets a ring of mixed FLAME and WATER_WAKE particles. The WATER quest
 * entry is updated at most once per cast through a flag. blockActivate always returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_SUPERHEAT extends Spell {

	public Spell_SUPERHEAT() {
		super(100);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		// Both the discount and the quest entry use WATER.
		int localCost = ModHelper.manaWithDiscount(player, EElements.WATER, cost);
		if(mana >= localCost) {
			RayTraceResult ray = ModHelper.rayTrace(player, 100, 0);
			BlockPos target = player.func_180425_c();
			
			//if the ray traced to an entity or a block.
			if(ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				target = ray.func_178782_a();
			} else if(ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				target = ray.field_72308_g.func_180425_c();
			}
			boolean worked = false;
			for(Entity e : player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n()-5, target.func_177956_o()-5, target.func_177952_p()-5, target.func_177958_n()+5, target.func_177956_o()+5, target.func_177952_p()+5))) {
				if(e!=null && e instanceof EntityLivingBase) {
					if(!player.field_70170_p.field_72995_K) {
						// The flag is only set on the side where field_72995_K is false and only
						// after a living entity has been found, so an empty cube gives no quest
						// progress.
						if(!worked) {
							worked=true;
							player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.WATER, "spell~"+this.getName());
						}
						// Entities failing canHurt are skipped for damage and the func_70015_d
						// call but still get particles below.
						if(ModHelper.canHurt((EntityLivingBase) e)) {
							((EntityLivingBase)e).func_70097_a(DamageSourceElemental.WATERDAMAGE.from(player), 6);
							((EntityLivingBase)e).func_70015_d(2);
						}
					}
					for(int j = 0; j <= 180; j += 3) {
						double radius = 0.5333333333333333;
						
						double particleX = e.field_70165_t+Math.sin(j) * radius;
						double particleZ = e.field_70161_v+Math.cos(j) * radius;
						double particleY = 0.35 + e.field_70163_u;
						
						// FLAME is chosen only where j is a multiple of 12, that is 16 of the 61
						// points from 0 to 180, and WATER_WAKE for the other 45.
						e.func_130014_f_().func_175688_a((j%4==0) ? EnumParticleTypes.FLAME : EnumParticleTypes.WATER_WAKE, particleX, particleY, particleZ, 0, 0.25*e.field_70131_O, 0, new int[0]);
					}
				}
			}
			
			// Mana is charged even when no entity was in the cube.
			playerMana.setMana(mana-localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "water6_steam";
	}

}
