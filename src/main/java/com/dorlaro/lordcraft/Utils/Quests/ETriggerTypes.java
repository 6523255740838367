/*
 * Trigger kinds; updateQuest matches a "trigger~N" reason against ordinal N.
 */
package com.dorlaro.lordcraft.Utils.Quests;

public enum ETriggerTypes{
	
	IGNIS_ANCHOR;
	
}
