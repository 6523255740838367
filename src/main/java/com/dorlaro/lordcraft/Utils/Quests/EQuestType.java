/*
 * Quest kinds. Saved by ordinal, so their order matters; getName feeds translation keys.
 */
package com.dorlaro.lordcraft.Utils.Quests;

public enum EQuestType {
	SLAYER,
	COLLECTION,
	SPELL_CAST,
	TRIGGER;
	
	public String getName(){return super.toString().toLowerCase();}
}
