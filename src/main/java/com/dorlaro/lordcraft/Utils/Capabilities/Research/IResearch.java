/*
 * Contract for a per-player set of research entries with one pending entry; saving, loading and
 * client sync come from IDataStore.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Research;

import com.dorlaro.lordcraft.Utils.DataStorage.IDataStore;
import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.ArrayList;

public interface IResearch extends IDataStore {

	void addResearch(EResearch research);

	void removeResearch(EResearch research);

	boolean hasResearch(EResearch research);

	ArrayList<EResearch> getResearch();

	void setResearch(ArrayList<EResearch> research);

	EResearch getPendingResearch();

	void setPendingResearch(EResearch Resch);

}
