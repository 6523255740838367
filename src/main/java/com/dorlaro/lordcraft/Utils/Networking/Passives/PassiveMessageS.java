/*
 * Sends a PassiveMessage from the server to one player over the "lordcraftpassive" channel. The
 * handler is registered for the client side only.
 */
package com.dorlaro.lordcraft.Utils.Networking.Passives;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PassiveMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftpassive");
	/**
	 * Call on both sides before any send, so the message class is bound to this channel and to
	 * discriminator 2.
	 */
	public static void init() {
		INSTANCE.registerMessage(PassiveMessage.NetworkHandler.class, PassiveMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
