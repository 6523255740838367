/*
 * Routes Forge events to the element passives of the player involved. Each handler takes the
 * player's level capability and, keyed by the player's UUID string, the IPassive and IResearch
 * records that LordStorageAccessor holds for that world. It then calls tryRun on the static skill
 * instances, which are shared by all players and events. The shield push and lift effects are
 * checked inline instead of through a PassiveSkill. Every handler catches exceptions, so a failing
 * lookup or skill ends that handler's work for the event without propagating.
 */
package com.dorlaro.lordcraft.Utils.Passives;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Passives.Air.SkillAgility;
import com.dorlaro.lordcraft.Utils.Passives.Air.SkillFlurry;
import com.dorlaro.lordcraft.Utils.Passives.Air.SkillGaleForce;
import com.dorlaro.lordcraft.Utils.Passives.Air.SkillMeleeCombatant;
import com.dorlaro.lordcraft.Utils.Passives.Air.SkillStepAssist;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillHoldFast;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillMagnetic;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillNatureStrike;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillOvergrow;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillReach;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillRepair;
import com.dorlaro.lordcraft.Utils.Passives.Earth.SkillSteady;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillFierySpirit;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillFlameImmunity;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillFlamingRetaliation;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillFlamingStrike;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillHeatedSustenance;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillHellfireStrike;
import com.dorlaro.lordcraft.Utils.Passives.Fire.SkillIgenousAgility;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillAquaAffinity;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillFeeding;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillFrostStrike;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillHealing;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillIceBalls;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillRespiration;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillVision;
import com.dorlaro.lordcraft.Utils.Passives.Water.SkillWaterForce;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemShield;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PassiveSkills {

	/**
	 * Each skill has one instance, created when the class loads and reused for every event. The
	 * raw PassiveSkill type lets any event be passed to tryRun, so the event type each skill
	 * expects must match the handler that calls it.
	 */
	private static PassiveSkill AQUA_AFFINITY = new SkillAquaAffinity();
	private static PassiveSkill GALE_FORCE = new SkillGaleForce();
	private static PassiveSkill STEP_ASSIST = new SkillStepAssist();
	
	//Fire
	private static PassiveSkill HEATED_SUSTENANCE = new SkillHeatedSustenance();
	private static PassiveSkill IGNEOUS_AGILITY = new SkillIgenousAgility();
	private static PassiveSkill FIERY_SPIRIT = new SkillFierySpirit();
	
	//EARTH
	private static PassiveSkill STEADY = new SkillSteady();
	private static PassiveSkill HOLD_FAST = new SkillHoldFast();
	private static PassiveSkill MAGNETIC = new SkillMagnetic();
	
	private static PassiveSkill MELEE_COMBATANT = new SkillMeleeCombatant();
	private static PassiveSkill FLURRY = new SkillFlurry();
	private static PassiveSkill AGILITY = new SkillAgility();
	private static PassiveSkill REACH = new SkillReach();
	private static PassiveSkill FEEDING = new SkillFeeding();
	private static PassiveSkill HEALING = new SkillHealing();
	private static PassiveSkill REPAIR = new SkillRepair();
	private static PassiveSkill OVERGROW = new SkillOvergrow();
	
	//WATER
	private static PassiveSkill RESPIRATION = new SkillRespiration();
	private static PassiveSkill VISION = new SkillVision();
	
	private static PassiveSkill ICE_BALLS = new SkillIceBalls();
	private static PassiveSkill FROST_STRIKE = new SkillFrostStrike();
	
	private static PassiveSkill WATER_FORCE = new SkillWaterForce();
	private static PassiveSkill NATURE_STRIKE = new SkillNatureStrike();
	
	private static PassiveSkill HELLFIRE_STRIKE = new SkillHellfireStrike();
	private static PassiveSkill FLAMING_STRIKE = new SkillFlamingStrike();
	private static PassiveSkill FLAMING_RETALIATION = new SkillFlamingRetaliation();
	private static PassiveSkill FLAME_IMMUNITY = new SkillFlameImmunity();
	
//	****************************** EVENTS *********************************
	
	public static void runBreakSpeedPassives(PlayerEvent.BreakSpeed event) {
		// Only AQUA_AFFINITY is tried here. Failures are printed with a stack trace instead of
		// being discarded as in the other handlers.
		try {
			EntityPlayer p = event.getEntityPlayer();
			String s = p.func_110124_au().toString();
			
			ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
			IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(s);
			IResearch research = LordStorageAccessor.getResearch(p.field_70170_p).get(s);
			
			AQUA_AFFINITY.tryRun(event, level, research, pass);
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void runKnockBackPassives(LivingKnockBackEvent event) {
		try {
			// This runs only when the attacker's world has field_72995_K false and the original
			// attacker is a player, whose passives are then checked. A null attacker throws inside
			// the try and is silently ignored.
			if(!event.getAttacker().func_130014_f_().field_72995_K && event.getOriginalAttacker() instanceof EntityPlayer) {
				EntityPlayer p = (EntityPlayer) event.getOriginalAttacker();
				String s = p.func_110124_au().toString();
				ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
				IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(s);
				IResearch research = LordStorageAccessor.getResearch(p.field_70170_p).get(s);
				
				GALE_FORCE.tryRun(event, level, research, pass);
				
            }
		} catch(Exception e) {  }
	}
    
    public static void runPlayerTickEvents(TickEvent.PlayerTickEvent event) {
    	try {
			EntityPlayer p = event.player;
			String s = p.func_110124_au().toString();
			ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
			IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(s);
			IResearch research = LordStorageAccessor.getResearch(p.field_70170_p).get(s);
			
			// STEP_ASSIST is tried before the world check below, so it runs whatever the value of
			// field_72995_K. Everything else in this method is skipped while that flag is true.
			STEP_ASSIST.tryRun(event, level, research, pass);
			
	    	if(!p.func_130014_f_().field_72995_K) {
	    		HEATED_SUSTENANCE.tryRun(event, level,  research, pass);
				IGNEOUS_AGILITY.tryRun(event, level,  research, pass);
				FIERY_SPIRIT.tryRun(event, level,  research, pass);
				
				// The shield effects apply only while the stack from func_184607_cu is non-empty
				// and its item is an ItemShield.
				if(!p.func_184607_cu().func_190926_b() && p.func_184607_cu().func_77973_b() instanceof ItemShield) {
					// While blocking with a shield: [0] pushes nearby entities away, [1] lifts them up
					boolean[] airs = new boolean[] {false, false};
					// These flags bypass PassiveSkill.canDo: the AIR thresholds and slots are
					// hard-coded, with no research check. Slot 25 needs level 5 and slot 26 needs
					// level 6.
					airs[0] = level.getLevel(EElements.AIR) >= 5 && pass.getSkill(EElements.AIR, 25);
					airs[1] = level.getLevel(EElements.AIR) >= 6 && pass.getSkill(EElements.AIR, 26);
					
					if(airs[0] || airs[1]) {
						// The box spans 6 blocks either way horizontally and 2 vertically around
						// the player's block position. For example, a player at (10, 64, 10) scans
						// from (4, 62, 4) to (16, 66, 16). The player is passed as the entity to
						// exclude.
						List<Entity> ents = p.func_130014_f_().func_72839_b(p,
		                        new AxisAlignedBB(p.func_180425_c().func_177973_b(new BlockPos(6, 2, 6)),
		                        		p.func_180425_c().func_177971_a(new BlockPos(6, 2, 6))));
						for(Entity e : ents) {
							if(e instanceof EntityLivingBase) {
								if(airs[0]) {
									// This is the unit vector from the player to the target. Only
									// its x and z parts are added, so the push is horizontal: each
									// tick of blocking adds 0.85 to players and 1.25 to other
									// living entities.
									Vec3d vec = e.func_174791_d().func_178788_d(p.func_174791_d()).func_72432_b();
									if(e instanceof EntityPlayer) {
										vec = vec.func_186678_a(0.85);
										// For a pushed player, the new velocity is sent in an
										// SPacketEntityVelocity so that player's client sees the
										// change.
										e.func_70024_g(vec.field_72450_a, 0, vec.field_72449_c);
										((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
									} else {
										vec = vec.func_186678_a(1.25);
										e.func_70024_g(vec.field_72450_a, 0, vec.field_72449_c);
									}
								}
								if(airs[1]) {
									if(e instanceof EntityPlayer) {
										// The lift is added each tick the shield is held, 0.1125
										// upward for players (again sent as a velocity packet) and
										// 0.2125 for others. If both flags are set, an entity is
										// both pushed and lifted.
										e.func_70024_g(0, 0.1125, 0);
										((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
									}
									else
										e.func_70024_g(0, 0.2125, 0);
								}
							}
						}
					}
				}
				
				// The three earth passives are tried only while p.func_70093_af() is true. The
				// passives after this block are tried on every tick that passes the world check.
				if(p.func_70093_af()) {
					STEADY.tryRun(event, level, research, pass);
					HOLD_FAST.tryRun(event, level, research, pass);
					MAGNETIC.tryRun(event, level, research, pass);
				}
				
				MELEE_COMBATANT.tryRun(event, level, research, pass);
				FLURRY.tryRun(event, level, research, pass);
				AGILITY.tryRun(event, level, research, pass);
				REACH.tryRun(event, level, research, pass);
				FEEDING.tryRun(event, level, research, pass);
				HEALING.tryRun(event, level, research, pass);
				REPAIR.tryRun(event, level, research, pass);
				OVERGROW.tryRun(event, level, research, pass);
				
				RESPIRATION.tryRun(event, level, research, pass);
				VISION.tryRun(event, level, research, pass);
				
			}
    	} catch(Exception e) {
			// Any exception from the tick handling ends up here. The response is to remove the
			// modifier with MainClass.reachID from the player's REACH_DISTANCE attribute,
			// whichever skill threw.
			AbstractAttributeMap map = event.player.func_110140_aT();
			map.func_111151_a(EntityPlayer.REACH_DISTANCE).func_188479_b(MainClass.reachID);
		}
	}
    
    
	
    public static void runLivingHurtEvents(LivingHurtEvent event) {
    	try {
        	// When the entity from the damage source's func_76346_g is a player, it is the
        	// attacker whose offensive passives run for this hit.
        	Entity ent = event.getSource().func_76346_g();
        	if(ent instanceof EntityPlayer) {
        		EntityPlayer p = (EntityPlayer) ent;
				String s = p.func_110124_au().toString();
				ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
				IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(s);
				IResearch research = LordStorageAccessor.getResearch(p.field_70170_p).get(s);
				
				ICE_BALLS.tryRun(event, level, research, pass);
				FROST_STRIKE.tryRun(event, level, research, pass);
				WATER_FORCE.tryRun(event, level, research, pass);
				NATURE_STRIKE.tryRun(event, level, research, pass);
				// FLAMING_STRIKE is tried only when HELLFIRE_STRIKE did not run, because tryRun
				// returns false after calling fail. The two never both run for one hit.
				if(!HELLFIRE_STRIKE.tryRun(event, level, research, pass))
					FLAMING_STRIKE.tryRun(event, level, research, pass);
				
        	}
        	// This check is independent of the one above: a hurt player gets the defensive fire
        	// passives. When one player hits another, both branches run, each with its own
        	// player's data.
        	if(event.getEntity() instanceof EntityPlayer) {
        		EntityPlayer p = (EntityPlayer) event.getEntity();
        		String s = p.func_110124_au().toString();
				ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
				IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(s);
				IResearch research = LordStorageAccessor.getResearch(p.field_70170_p).get(s);
        		
				FLAMING_RETALIATION.tryRun(event, level, research, pass);
				FLAME_IMMUNITY.tryRun(event, level, research, pass);
        	}
    	} catch(Exception e) {}
    }
}
