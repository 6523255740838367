/*
 * Registers IQuest as a Forge capability whose storage passes NBT straight to the instance's own
 * writeNBT and readNBT, casting incoming tags to a compound; the factory QuestClass::new makes
 * instances with no player set.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Quest;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityQuest {
	@CapabilityInject(IQuest.class)
	public static Capability<IQuest> QUEST = null;
	
	public static void register() {
			CapabilityManager.INSTANCE.register(IQuest.class, new Capability.IStorage<IQuest>() {

				public NBTBase writeNBT(Capability<IQuest> capability, IQuest instance, EnumFacing side) {
					return instance.writeNBT();
				}

				public void readNBT(Capability<IQuest> capability, IQuest instance, EnumFacing side, NBTBase nbt) {
					instance.readNBT((NBTTagCompound) nbt);
				}
				
			}, QuestClass::new);
	}
}
