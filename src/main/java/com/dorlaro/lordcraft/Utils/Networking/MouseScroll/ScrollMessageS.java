/*
 * Opens the "lordcraftscroll" channel and registers ScrollMessage with its handler on the server
 * side under discriminator 2, apart from the forge channel's same id. init must run before
 * sendToServer.
 */
package com.dorlaro.lordcraft.Utils.Networking.MouseScroll;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ScrollMessageS
{
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftscroll");
    public static void init()
    {
    	INSTANCE.registerMessage(ScrollMessage.NetworkHandler.class, ScrollMessage.class, 2, Side.SERVER);
    }

	public static void sendToServer(IMessage message)
	{
		INSTANCE.sendToServer(message);
	}
	
}
