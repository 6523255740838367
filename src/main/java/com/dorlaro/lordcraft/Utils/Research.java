/*
 * Models research nodes as an EResearch plus the research it requires, locks and unlocks; each
 * constructed node adds itself to the static researches list. getResearch finds a node by
 * EResearch. The player checks read the player's stored research list to decide what can be taken
 * next or removed.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

public class Research
{
	public static ArrayList<Research> researches = new ArrayList<Research>();
	
	public ArrayList<EResearch> requires = new ArrayList<EResearch>();
	public ArrayList<EResearch> locks = new ArrayList<EResearch>();
	public ArrayList<EResearch> unlocks = new ArrayList<EResearch>();
	public EResearch research;
	
	/**
	 * Marker values switch the target list for the values after them, e.g. (X, REQ, A, B, LOCK, C)
	 * gives requires [A, B] and locks [C]; values before any marker are ignored.
	 */
	public Research(EResearch research, Object ... research1)
	{
		this.research = research;
		EEncodingType type = null;
		
		for(Object e : research1)
		{
			if(e instanceof EEncodingType) type = (EEncodingType)e;
			else if(type == EEncodingType.LOCK) locks.add((EResearch)e);
			else if(type == EEncodingType.REQ) requires.add((EResearch)e);
			else if(type == EEncodingType.UNLOCK) unlocks.add((EResearch)e);
		}
		
		researches.add(this);
	}
	
	public EResearch getRes(){return research;}
	
	public static Research getResearch(EResearch e)
	{
		for(Research r : researches)
			if(r.research.equals(e)) return r;
		
		return null;
	}
	
	public static ArrayList<Research> getAvailableResearch(EntityPlayer player)
	{
		ArrayList<EResearch> playerRes = LordStorageAccessor.getResearch(player.field_70170_p).get(player.func_110124_au().toString()).getResearch();
		ArrayList<Research> researchess = new ArrayList<Research>();
		try
		{
			// With no research yet, only BASICS is offered.
			if(playerRes.isEmpty())
			{
				researchess.add(getResearch(EResearch.BASICS));
				return researchess;
			}
			
			for(Research r : researches)
			{
				if(playerRes.contains(r.research)) continue;
				
				boolean valid1 = true, valid2 = true;
				
				for(EResearch e : r.requires)
				{
					if(!ModHelper.listContains(playerRes, e))
					{
						valid1 = false;
						break;
					}
				}
				
				// A research is offered when every requirement is owned and no owned research
				// locks it; an owned research that unlocks it wins over any lock, since the loop
				// stops there.
				for(EResearch res : playerRes)
				{
					if(res == EResearch.NONE || res.getText().equals("")) continue;
					
					if(getResearch(res).locks.contains(r.research)) valid2 = false;
					if(getResearch(res).unlocks.contains(r.research))
					{
						valid2 = true;
						break;
					}
				}
				
				if(valid1 == true && valid2 == true) researchess.add(r);
			}
		}
		catch(Exception e){}
		
		return researchess;
	}
	
	public static boolean canRemoveResearch(EntityPlayer player, EResearch res)
	{
		if(res == null) return false;
		
		ArrayList<EResearch> playerRes = LordStorageAccessor.getResearch(player.field_70170_p).get(player.func_110124_au().toString()).getResearch();
		boolean value = true;
		
		// Removal is refused for BASICS, for research that any owned research requires, and for
		// research that unlocks something the player owns.
		if(res == EResearch.BASICS) return false;
		
		for(EResearch e : playerRes)
		{
			if(e == EResearch.NONE) continue;
			
			if(ModHelper.listContains(getResearch(e).requires, res)) return false;
			if(ModHelper.listContains(getResearch(res).unlocks, e)) return false;
		}
		
		return value;
	}
}
