/*
 * Declares mana tracking for six elements plus a separate soul pool, each with a current and a
 * maximum value. It also covers the element-selection rule used by the per-element accessors, a
 * converted flag, a sync of the soul pool to the client, and bulk access to the element maps.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Mana;

import com.dorlaro.lordcraft.Utils.DataStorage.IDataStore;
import com.dorlaro.lordcraft.Utils.EElements;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;

public interface IMana extends IDataStore {
	
	public EElements getSelection(EElements e);
	
	public void setMana(EElements e, int mana);
	
	public void setMana(int mana);
	
	public boolean hasConverted();
	
	public void setConverted(boolean val);
	
	public int getMana(EElements e);
	
	public int getMana();
	
	public void setMaxMana(EElements e, int mana);
	
	public void setMaxMana(int mana);
	
	public int getMaxMana(EElements e);
	
	public int getMaxMana();
	
	public void updateSmall(MinecraftServer s, String uuid);
	
	public void setMana(HashMap<EElements, Integer> maxMana, HashMap<EElements, Integer> mana);
	
	public HashMap<EElements, Integer> getAllMana();
	
	public HashMap<EElements, Integer> getAllMaxMana();

}
