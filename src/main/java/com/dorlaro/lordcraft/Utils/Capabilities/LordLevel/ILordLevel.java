/*
 * Declares per-element level and experience tracking for a player, with lookups by EElements,
 * whole-list access, experience gain, client sync and saving to and loading from a compound tag.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.LordLevel;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

public interface ILordLevel {
	
	public int getLevel(EElements e);
	
	public int getXp(EElements e);
	
	public List<Integer> getLevels();
	
	public List<Integer> getXps();
	
	public void setLevel(EElements e, int level);
	
	public void setXp(EElements e, int xp);
	
	public void gainXp(EElements e, int xp);
	
	public void setLevels(List<Integer> l);
	
	public void setXps(List<Integer> l);
	
	public void updateClient();
	
	public NBTTagCompound writeNBT();
	
	public void readNBT(NBTTagCompound nbt);

}
