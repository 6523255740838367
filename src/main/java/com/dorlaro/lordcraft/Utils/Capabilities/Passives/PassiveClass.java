/*
 * Holds on/off flags for the skills of six elements, each kept as a map from skill id to boolean.
 * It writes them to NBT under 'elementIndex~skillId' keys, reads back only the ids already present
 * in its maps, and sends every flag to one player as a message.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Passives;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.Passives.PassiveMessage;
import com.dorlaro.lordcraft.Utils.Networking.Passives.PassiveMessageS;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class PassiveClass implements IPassive {
	private Map<EElements, Map<Integer, Boolean>> passives;
	
	public PassiveClass()
	{
		passives = new HashMap<EElements, Map<Integer, Boolean>>();
		// Only the first six EElements constants get a map, and each map starts with ids 1, 2, 3,
		// 4, 15, 16, 25 and 26 all enabled.
		for(int i = 0; i < 6; i++)
		{
			Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
			map.put(1, true);
			map.put(2, true);
			map.put(3, true);
			map.put(4, true);
			map.put(15, true);
			map.put(16, true);
			map.put(25, true);
			map.put(26, true);
			passives.put(EElements.values()[i], map);
		}
	}
	public void setPassives(Map<EElements, Map<Integer, Boolean>> map) { this.passives = map; }
	public Map<EElements, Map<Integer, Boolean>> getAllPassives() {
		return passives;
	}

	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for(int i = 0; i < 6; i++)
			for(Integer j : passives.get(EElements.values()[i]).keySet())
				nbt.func_74757_a(i+"~"+j, passives.get(EElements.values()[i]).get(j).booleanValue());
		return nbt;
	}
	/**
	 * The element's map must already hold id, because the current value is unboxed before it is
	 * negated.
	 */
	public void toggleSkill(EElements e, int id)
	{
		passives.get(e).put(id, !passives.get(e).get(id).booleanValue());
	}
	public void setSkill(EElements e, int id, boolean val) { passives.get(e).put(id, val); }
	public boolean getSkill(EElements e, int id) { return passives.get(e).get(id).booleanValue(); }
	
	public void readNBT(NBTTagCompound nbt) {
		for(int i = 0; i < 6; i++)
		{
			Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
			// Keys come from the current maps, not from the tag, so a tag entry for an id that is
			// not already present is dropped; for example, key '2~15' fills id 15 of the third
			// element.
			for(Integer j : passives.get(EElements.values()[i]).keySet())
				map.put(j, nbt.func_74767_n(i+"~"+j));
			passives.put(EElements.values()[i], map);
		}
	}
	
	/**
	 * Finds the player from the UUID string s and sends nothing if no player is found; otherwise
	 * it sends one message per flag in the form 'ordinal~id~true'.
	 */
	public void updateClient(MinecraftServer server, String s) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(s));
		
		if(player != null)
			for(EElements e : passives.keySet())
				for(Integer i : passives.get(e).keySet())
					PassiveMessageS.sendToPlayer(new PassiveMessage(e.ordinal()+"~"+i+"~"+passives.get(e).get(i).toString()), player);
	}
}
