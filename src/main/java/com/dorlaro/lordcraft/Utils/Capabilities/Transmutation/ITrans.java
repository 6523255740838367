/*
 * Contract for per-player transmutation research counts keyed by strings, with ItemStack overloads
 * that turn a stack into its key, plus a converted flag.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Transmutation;

import com.dorlaro.lordcraft.Utils.DataStorage.IDataStore;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

public interface ITrans extends IDataStore {

	void addResearch(ItemStack research);

	void removeResearch(ItemStack research);
	
	void addResearch(String research);
	
	void removeResearch(String s);

	boolean hasResearch(ItemStack research);

	HashMap<String, Integer> getResearch();

	int getResearch(ItemStack research);
	
	int getResearch(String s);

	void setResearch(HashMap<String, Integer> research);
	
	boolean hasConverted();

	void setConverted(boolean bool);

}
