/*
 * Declares per-player primal state kept through IDataStore: an element, an active flag and an
 * energy value with the constant maxPrimal of 1000, plus smallUpdate.
 */
package com.dorlaro.lordcraft.Utils.Primals;

import com.dorlaro.lordcraft.Utils.DataStorage.IDataStore;
import com.dorlaro.lordcraft.Utils.EElements;

import net.minecraft.server.MinecraftServer;

public interface IPrimal extends IDataStore
{
	static final int maxPrimal = 1000;
	
	EElements getElement();
	
	boolean isActive();
	
	int getEnergy();
	
	void setEnergy(int v);
	
	void setActive(boolean b);
	
	void setElement(EElements element);

	void smallUpdate(MinecraftServer server, String playerUUID);
}
