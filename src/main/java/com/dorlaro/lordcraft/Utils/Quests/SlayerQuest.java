/*
 * Builds a SLAYER quest with one SlayerStage needing count kills of the entity class, whose
 * EntityEntry comes from EntityRegistry.getEntry.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class SlayerQuest extends Quest{
	
	public SlayerQuest(EElements element, Class<? extends EntityLiving> target, int count, List<Object> rewards){
		super(element, EQuestType.SLAYER, Collections.singletonList(new SlayerStage(EntityRegistry.getEntry(target), count)), rewards);
	}
	
}
