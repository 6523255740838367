// Stand-in for the host class net.minecraftforge.items.CapabilityItemHandler (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	static {
		// Handlers wrap inventories that save themselves, so the storage keeps nothing.
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
			// The factory below gives null, while Forge's default instance is an ItemStackHandler.
			public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
				return null;
			}

			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
			}
		}, () -> null);
	}
}
