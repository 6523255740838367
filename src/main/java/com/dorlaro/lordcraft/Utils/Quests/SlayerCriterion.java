/*
 * An advancement killed-trigger instance whose func_192270_a runs for a player, a killed entity
 * and a damage source. It walks the player's quests from the QUEST capability and advances one
 * SlayerStage whose target equals the killed entity's registry entry.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;

import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class SlayerCriterion extends KilledTrigger.Instance
{

    public SlayerCriterion()
    {
        super(new ResourceLocation("lordcraft:slayer"), EntityPredicate.field_192483_a, DamageSourcePredicate.field_192449_a);
    }

    public boolean func_192270_a(EntityPlayerMP player, Entity entity, DamageSource source)
    {
    	for (Quest quest : player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).getQuests().values()){
    		// Null quest slots are skipped.
    		if(quest != null){
        		for (Stage s : quest.stages){
        			if(s instanceof SlayerStage){
        				SlayerStage sStage = (SlayerStage)s;
        				if(sStage.target.equals(EntityRegistry.getEntry(entity.getClass()))){
        					// Finished stages are passed over, so the kill can count toward a
        					// later matching stage, even in another quest.
        					if(!s.isComplete()){
        						s.updateProgress();
        						// Returns after one stage, so a single kill advances at most one
        						// stage; true means some stage advanced.
        						return true;
        					}
        				}
					}
				}
        	}
        }
		return false;
            
    }
    
}
