/*
 * Declares a per-player store holding at most one quest per element, with progress updates,
 * completion, NBT round-tripping and sending the state to the client.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Quest;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;

public interface IQuest {
	public HashMap<EElements, Quest> getQuests();
	public Quest getQuest(EElements e);
	public void setQuests(HashMap<EElements, Quest> quest);
	public void setQuest(EElements id, Quest q);
	public void updateQuest(EElements id, String reason);
	public void completeQuest(EElements e);
	public void readNBT(NBTTagCompound nbt);
	public NBTTagCompound writeNBT();
	public void updateClient();
}
