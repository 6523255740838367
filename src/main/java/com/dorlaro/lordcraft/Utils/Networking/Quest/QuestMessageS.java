/*
 * Sends a QuestMessage from the server to a single player over "lordcraftquest", and a client-side
 * handler takes it.
 */
package com.dorlaro.lordcraft.Utils.Networking.Quest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class QuestMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftquest");
	public static void init() {
		// Binds the message and its handler to this channel. Sending before this has run fails, so
		// it runs at startup on both sides.
		INSTANCE.registerMessage(QuestMessage.NetworkHandler.class, QuestMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
