// Stand-in for the host class net.minecraftforge.common.capabilities.ICapabilityProvider (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.EnumFacing;

public interface ICapabilityProvider {
	boolean hasCapability(Capability<?> capability, EnumFacing facing);

	<T> T getCapability(Capability<T> capability, EnumFacing facing);
}
