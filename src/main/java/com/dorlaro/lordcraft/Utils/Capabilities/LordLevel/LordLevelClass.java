/*
 * Keeps a level and an experience count for each of six element slots, in two parallel lists
 * indexed by EElements ordinal. gainXp adds experience and turns it into levels. updateClient
 * pushes each slot to the owning player as a text message. writeNBT and readNBT save and restore
 * the slots under the keys level_i and xp_i.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.LordLevel;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.LordLevel.LevelMessage;
import com.dorlaro.lordcraft.Utils.Networking.LordLevel.LevelMessageS;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class LordLevelClass implements ILordLevel {
	
	private List<Integer> xps;
	private List<Integer> levels;
	/**
	 * Only the player constructor sets this, and updateClient needs it because it casts it to
	 * EntityPlayerMP.
	 */
	private EntityPlayer player;
	
	public LordLevelClass()
	{
		xps = new ArrayList<>();
		levels = new ArrayList<>();
		for(int i=0; i<6; i++)
		{
			xps.add(0);
			levels.add(0);
		}
	}
	
	public LordLevelClass(EntityPlayer player)
	{
		this();
		this.player = player;
		
	}

	@Override
	public int getLevel(EElements e) {
		return levels.get(e.ordinal());
	}

	@Override
	public int getXp(EElements e) {
		return xps.get(e.ordinal());
	}

	/**
	 * Returns the live list, so changes made through it alter this object's state.
	 */
	@Override
	public List<Integer> getLevels() {
		return levels;
	}

	@Override
	public List<Integer> getXps() {
		return xps;
	}

	@Override
	public void setLevel(EElements e, int level) {
		levels.set(e.ordinal(), level);
	}

	@Override
	public void setXp(EElements e, int xp) {
		xps.set(e.ordinal(), xp);
	}

	@Override
	public void setLevels(List<Integer> l) {
		levels = l;
	}

	@Override
	public void setXps(List<Integer> l) {
		xps = l;
	}

	@Override
	public void gainXp(EElements e, int xp) { 
		setXp(e, getXp(e)+xp);
		// The threshold is (level + 1) * 10, and at most one level is gained per call. For
		// example, at level 2 with 25 xp, gaining 10 gives 35, which is at least 30, so xp becomes
		// 5 and the level becomes 3.
		if(getXp(e) >= (getLevel(e)+1)*10)
		{
			setXp(e, getXp(e)-(getLevel(e)+1)*10);
			setLevel(e, getLevel(e)+1);
		}
	}

	@Override
	public void updateClient() {
		for(int i=0; i<6; i++)
		{
			// Each message has the form slot~level~xp, for example 2~3~5 for slot 2 at level 3
			// with 5 xp.
			LevelMessageS.sendToPlayer(new LevelMessage("" + i+ "~" + getLevel(EElements.values()[i]) + "~" + getXp(EElements.values()[i])), 
					(EntityPlayerMP) player);
		}		
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for(int i=0; i<6; i++)
		{
			nbt.func_74768_a("level_" + i, levels.get(i));
			nbt.func_74768_a("xp_" + i, xps.get(i));
		}
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		// The lists are cleared first so they hold only what the tag supplies, and a slot is added
		// only when its level key exists.
		levels.clear();
		xps.clear();
		for(int i=0; i<6; i++)
		{
			if(nbt.func_74764_b("level_" + i)) {
				levels.add(nbt.func_74762_e("level_" + i));
				xps.add(nbt.func_74762_e("xp_" + i));
			}
		}
		
	}

}
