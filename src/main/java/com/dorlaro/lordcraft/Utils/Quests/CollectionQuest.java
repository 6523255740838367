/*
 * Builds a COLLECTION quest with one CollectionStage that needs count of target; the rewards pass
 * to Quest unchanged.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CollectionQuest extends Quest{
	
	public CollectionQuest(EElements element, ItemStack target, int count, List<Object> rewards){
		super(element, EQuestType.COLLECTION, Collections.singletonList(new CollectionStage(target, count)), rewards);
	}
}
