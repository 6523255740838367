/*
 * Holds the "lordcraftbook" network channel. init registers BookMessage on it with discriminator
 * 2, to be handled on the server side, and sendToServer sends any message through this channel.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class BookMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftbook");
	public static void init() {
		INSTANCE.registerMessage(BookMessage.NetworkHandler.class, BookMessage.class, 2, Side.SERVER);
	}
	public static void sendToServer(IMessage message) {
		INSTANCE.sendToServer(message);
	}
}
