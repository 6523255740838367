/*
 * Attaches one IQuest to an entity as a serializable Forge capability, answering only for QUEST
 * and saving or loading through the storage registered in CapabilityQuest.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Quest;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class QuestProvider implements ICapabilitySerializable<NBTTagCompound> {
	/**
	 * The field initializer runs before either constructor body, so the player constructor
	 * discards this default instance in favour of a QuestClass bound to the player, which
	 * completeQuest and updateClient need.
	 */
	private IQuest quest = CapabilityQuest.QUEST.getDefaultInstance();
	
	public QuestProvider() {}
	
	public QuestProvider(EntityPlayer player)
	{
		this();
		this.quest = new QuestClass(player);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityQuest.QUEST)
			return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if(capability == CapabilityQuest.QUEST)
			return (T)quest;
		return null;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		return (NBTTagCompound) CapabilityQuest.QUEST.getStorage().writeNBT(CapabilityQuest.QUEST, quest, EnumFacing.UP);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityQuest.QUEST.getStorage().readNBT(CapabilityQuest.QUEST, quest, EnumFacing.UP, nbt);
	}
}
