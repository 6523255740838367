/*
 * Owns the lordcraftrune channel that carries RuneMessage from client to server; init registers
 * the message under discriminator 2 for the server side and must run before sendToServer is used.
 */
package com.dorlaro.lordcraft.Utils.Networking.RuneCrafting;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class RuneMessageS
{
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftrune");
	
	public static void init()
	{
		INSTANCE.registerMessage(RuneMessage.NetworkHandler.class, RuneMessage.class, 2, Side.SERVER);
	}
	
    public static void sendToServer(IMessage message) {
        INSTANCE.sendToServer(message);
    }
}
