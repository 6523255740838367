/*
 * Owns the "lordcraftdialogue" channel and sends messages to the server over it. init must run
 * before sendToServer, since it registers DialogueMessage and its handler under discriminator 2
 * for the server side.
 */
package com.dorlaro.lordcraft.Utils.Networking.Dialogue;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class DialogueMessageS{

	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftdialogue");

	public static void init(){
		INSTANCE.registerMessage(DialogueMessage.NetworkHandler.class, DialogueMessage.class, 2, Side.SERVER);
	}
	
	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
}
