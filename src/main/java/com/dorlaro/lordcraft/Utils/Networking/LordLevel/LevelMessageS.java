/*
 * Carries LevelMessage from the server to one player on the "lordcraftlevel" channel. Its handler
 * is registered for Side.CLIENT, so it runs on the client that receives the message.
 */
package com.dorlaro.lordcraft.Utils.Networking.LordLevel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class LevelMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftlevel");
	/**
	 * Both sides must register before the first send, or the message type is unknown on this
	 * channel.
	 */
	public static void init() {
		INSTANCE.registerMessage(LevelMessage.NetworkHandler.class, LevelMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
