/*
 * The save and load contract for one player's data entry, plus a client update hook.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public interface IDataStore
{
    void readNBT(NBTTagCompound compound);
    
    NBTTagCompound writeNBT();
    
    void updateClient(MinecraftServer server, String playerUUID);
}
