// Stand-in for the host class net.minecraftforge.common.capabilities.ICapabilitySerializable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider, INBTSerializable<T> {
}
