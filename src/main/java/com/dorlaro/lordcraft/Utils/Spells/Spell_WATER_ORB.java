/*
 * Casts a water spell at a point chosen by a ray trace from the caster. With enough discounted
 * mana, each living entity within 2 blocks of that point gets a ring of water wake particles, and
 * while field_72995_K is false it may also take 10 water damage. The mana is charged afterwards,
 * and block activation always returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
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

public class Spell_WATER_ORB extends Spell{
	public Spell_WATER_ORB() {
		super(60);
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
    		// Keeps this caster-based value unless the ray type is BLOCK or ENTITY.
    		BlockPos target = player.func_180425_c();
    		if(ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)){
    			target = ray.func_178782_a();
    		}else if(ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)){
    			target = ray.field_72308_g.func_180425_c();
    		}
    		boolean worked = false;
    		// The box runs from target minus 2 to target plus 2 on each axis, so it is 4 blocks
    		// wide.
    		for(Entity e : player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n() - 2, target.func_177956_o() - 2, target.func_177952_p() - 2, 
    				target.func_177958_n() + 2, target.func_177956_o() + 2, target.func_177952_p() + 2))){
				if(e instanceof EntityLivingBase){
					if(!player.field_70170_p.field_72995_K){
						// The worked flag makes the quest update, keyed "spell~water3", happen at
						// most once per cast, and only for a living entity found while
						// field_72995_K is false.
						if(!worked){
							IQuest quest = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
							quest.updateQuest(EElements.WATER, "spell~" + getName());
							worked = true;
						}
						//deal damage
						if(ModHelper.canHurt((EntityLivingBase) e)){
							e.func_70097_a(DamageSourceElemental.WATERDAMAGE.from(player), 10f);		
						}
					}
					// Particles are spawned for every living entity outside the flag check: 61
					// points on a ring of radius 8/15, at 0.35 above field_70163_u.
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
			// Mana is charged and true is returned even when no entity was found.
			playerMana.setMana(mana - localCost);
			return true;
		} else 
			return false;
	}

	@Override
	public String getName() {
		return "water3";
	}

	
}
