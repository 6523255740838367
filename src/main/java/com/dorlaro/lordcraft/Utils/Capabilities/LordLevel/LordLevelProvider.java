/*
 * Attaches one lord-level instance to a holder and exposes it only for the LORD_LEVEL capability.
 * It saves and loads that instance through the storage registered in CapabilityLordLevel, which in
 * turn calls the instance's writeNBT and readNBT.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.LordLevel;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class LordLevelProvider implements ICapabilitySerializable<NBTTagCompound> {
	
	private ILordLevel level;
	
	public LordLevelProvider()
	{
		this.level = CapabilityLordLevel.LORD_LEVEL.getDefaultInstance();
	}
	
	/**
	 * Builds the default instance through this() and then replaces it with one bound to the
	 * player, which updateClient requires.
	 */
	public LordLevelProvider(EntityPlayer player)
	{
		this();
		this.level = new LordLevelClass(player);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityLordLevel.LORD_LEVEL) return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if(capability == CapabilityLordLevel.LORD_LEVEL) return (T)this.level;
		return null;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		// The side passed here has no effect, because the registered storage ignores it.
		return (NBTTagCompound) CapabilityLordLevel.LORD_LEVEL.getStorage().writeNBT(CapabilityLordLevel.LORD_LEVEL, this.level, EnumFacing.UP);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityLordLevel.LORD_LEVEL.getStorage().readNBT(CapabilityLordLevel.LORD_LEVEL, this.level, EnumFacing.UP, nbt);
		
	}

}
