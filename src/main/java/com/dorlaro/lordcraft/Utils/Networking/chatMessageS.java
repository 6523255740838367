/*
 * Channel "lordcraftchat" that ChatUtil.sendNoSpam uses to send a chatMessage to a player on the
 * server. The client's handler shows the lines.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class chatMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftchat");
	public static void init() {
		// Both sides must register before the first send.
		INSTANCE.registerMessage(chatMessage.NetworkHandler.class, chatMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
