/*
 * Builds a TRIGGER quest whose single stage is a TriggerStage needing count progress updates for
 * the given trigger.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.Collections;
import java.util.List;

public class TriggerQuest extends Quest {
	
	public TriggerQuest (EElements element, ETriggerTypes trigger, int count, List<Object> rewards) {
		super(element, EQuestType.TRIGGER, Collections.singletonList(new TriggerStage(trigger, count)), rewards);
	}
		
}
