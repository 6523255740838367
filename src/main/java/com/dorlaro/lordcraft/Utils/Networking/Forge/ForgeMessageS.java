/*
 * Opens the "lordcraftforge" channel and registers ForgeMessage with its handler on the server
 * side under discriminator 2. init must run before sendToServer is used.
 */
package com.dorlaro.lordcraft.Utils.Networking.Forge;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ForgeMessageS
{
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftforge");
    public static void init()
    {
    	INSTANCE.registerMessage(ForgeMessage.NetworkHandler.class, ForgeMessage.class, 2, Side.SERVER);
    }

	public static void sendToServer(IMessage message)
	{
		INSTANCE.sendToServer(message);
	}
	
}
