/*
 * Casts an air spell at a point chosen by a ray trace from the caster. With enough discounted
 * mana, living entities within 5 blocks of that point may take air damage and a potion effect, and
 * each gets a ring of cloud particles; the mana is charged afterwards. Block activation always
 * returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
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

public class Spell_VORTEX extends Spell{

	public Spell_VORTEX() {
		super(80);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
        int localCost = ModHelper.manaWithDiscount(player, EElements.AIR, this.cost);
		if(mana >= localCost){
			RayTraceResult ray = ModHelper.rayTrace(player, 100, 0);
    		// The target starts from a value taken from the caster and is replaced only when the
    		// ray type is BLOCK or ENTITY; any other type keeps it.
    		BlockPos target = player.func_180425_c();
    		if(ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)){
    			target = ray.func_178782_a();
    		}else if(ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)){
    			target = ray.field_72308_g.func_180425_c();
    		}
    		List<Entity> list = player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n() - 5, target.func_177956_o() - 5, target.func_177952_p() - 5, 
    				target.func_177958_n() + 5, target.func_177956_o() + 5, target.func_177952_p() + 5));
    		// Advances the quest once per cast, with the key "spell~air6_other", when the box
    		// holds any entity, living or not.
    		if(!list.isEmpty()){
    			IQuest quest = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
    			quest.updateQuest(EElements.AIR, "spell~" + getName());
    		}
			for(Entity e : list){
				if(e instanceof EntityLivingBase){
					//deal damage
					if(ModHelper.canHurt((EntityLivingBase) e)){
						e.func_70097_a(DamageSourceElemental.AIRDAMAGE.from(player), 4.0f);		
						if(e instanceof EntityPlayer){
							// Players get amplifier 3 for 80 ticks, and only while field_72995_K
							// is false; other entities get amplifier 7 for 100 ticks with no such
							// check.
							if(!player.func_130014_f_().field_72995_K){
								((EntityPlayer) e).func_70690_d(new PotionEffect(Potion.func_188412_a(25), 80, 3));
							}

						}else {
					    	((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(25), 100, 7)); 
						}
					}
					// Draws 61 particles (angle 0 to 180 in steps of 3) on a ring of radius 8/15
					// for every living entity, whether canHurt accepted it or not.
					int angle = 0;
					while(angle <= 180){
						double radius = 8 / 15.0;
						double x,z,y;
						x = (e.field_70165_t + (Math.sin(angle) * radius));
						z = (e.field_70161_v + (Math.cos(angle) * radius));
						y = (e.field_70163_u + .35);
						// Lifts each particle by angle/90, so the ring climbs from 0 to 2 blocks
						// above the base height of field_70163_u plus 0.35.
						double yAdj = angle / 90.0;
						(e).func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, x, y + yAdj, z, 0.1 * Math.sin(angle), 0.25 * (e.field_70131_O), 0.1 * Math.cos(angle), new int[0]);
						angle += 3;
					}
		        }
			}
			// Mana is charged only after all effects, and success is reported even when the box
			// held no entity.
			playerMana.setMana(mana - localCost);
			return true;
		} else 
			return false;
	}

	@Override
	public String getName() {
		return "air6_other";
	}

	
}
