/*
 * Builds a SPELL_CAST quest with one SpellStage for the element's spell at playerLevel, needing
 * count casts.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.Collections;
import java.util.List;

public class SpellQuest extends Quest{
	
	public SpellQuest(EElements element, int playerLevel, int count, List<Object> rewards){
		super(element, EQuestType.SPELL_CAST, Collections.singletonList(new SpellStage(element, playerLevel, count)), rewards);
	}
}
