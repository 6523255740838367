/*
 * Casts a water spell at a point chosen by a ray trace from the caster. With enough discounted
 * mana, living entities within 5 blocks of that point that canHurt accepts receive two potion
 * effects, and each living one gets a ring of water wake particles. The mana is charged
 * afterwards. The spell deals no damage, and block activation always returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_WHIRLPOOL extends Spell{

	public Spell_WHIRLPOOL() {
		// Base cost of 30, which ModHelper.manaWithDiscount adjusts for WATER before the mana
		// check.
		super(30);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
        int localCost = ModHelper.manaWithDiscount(player, EElements.WATER, this.cost);
		if(mana >= localCost){
			RayTraceResult ray = ModHelper.rayTrace(player, 100, 0);
    		// The target stays caster-based unless the ray type is BLOCK or ENTITY.
    		BlockPos target = player.func_180425_c();
    		if(ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)){
    			target = ray.func_178782_a();
    		}else if(ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)){
    			target = ray.field_72308_g.func_180425_c();
    		}
    		List<Entity> list = player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n() - 5, target.func_177956_o() - 5, target.func_177952_p() - 5, 
    				target.func_177958_n() + 5, target.func_177956_o() + 5, target.func_177952_p() + 5));
    		// The quest update, keyed "spell~water2", fires once when the 10-block box holds any
    		// entity, whether or not that entity is living or passes the flag check below.
    		if(!list.isEmpty()){
    			IQuest quest = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
    			quest.updateQuest(EElements.WATER, "spell~" + getName());
    		}
			for(Entity e : list){
				if(e instanceof EntityLivingBase){
					if(!player.field_70170_p.field_72995_K){
						// Effects apply only while field_72995_K is false and to entities canHurt
						// accepts; both last 200 ticks, with amplifiers 3 and 0.
						if(ModHelper.canHurt((EntityLivingBase) e)){
							((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 200, 3)); //slowness
					    	((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(9), 200, 0)); //nausea
						}
					}
					// Draws 61 particles per living entity (angle 0 to 180 in steps of 3, radius
					// 8/15), regardless of the flag or canHurt.
					int angle = 0;
					while(angle <= 180){ 
						double radius = 8 / 15.0;
						double x,z,y;
						x = (e.field_70165_t + (Math.sin(angle) * radius));
						z = (e.field_70161_v + (Math.cos(angle) * radius));
						y = (e.field_70163_u + .35);
						(e).func_130014_f_().func_175688_a(EnumParticleTypes.WATER_WAKE, x, y, z, 0, 0.25 * (e.field_70131_O), 0, new int[0]);
						angle += 3;
					}
		        }
			}
			// Mana is deducted after all effects, so an empty box still costs mana and the cast
			// still returns true.
			playerMana.setMana(mana - localCost);
			return true;
		} else 
			return false;
	}

	@Override
	public String getName() {
		return "water2";
	}

	
}
