/*
 * Registers the lord-level capability with Forge, pairing an NBT storage that hands off to the
 * instance's own writeNBT and readNBT with LordLevelClass as the default factory. register must
 * run before any provider is built, because providers read the injected LORD_LEVEL field.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.LordLevel;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityLordLevel {
	
	/**
	 * Forge fills this field once the capability is registered, and it stays null until then.
	 */
	@CapabilityInject(ILordLevel.class)
	public static Capability<ILordLevel> LORD_LEVEL = null;
	
	public static void register()
	{
		CapabilityManager.INSTANCE.register(ILordLevel.class, new Capability.IStorage<ILordLevel>()
		{
			@Override
			public NBTBase writeNBT(Capability<ILordLevel> capability, ILordLevel instance, EnumFacing side)
			{
				return instance.writeNBT();
			}
			
			@Override
			public void readNBT(Capability<ILordLevel> capability, ILordLevel instance, EnumFacing side, NBTBase nbt)
			{
				instance.readNBT((NBTTagCompound) nbt);
			}
		}, LordLevelClass::new);
	}

}
