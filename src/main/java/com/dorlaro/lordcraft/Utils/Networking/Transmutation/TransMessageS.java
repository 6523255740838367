/*
 * Sends a TransMessage from the server to one player over "lordcrafttrans". Only the client
 * registers a handler for it.
 */
package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class TransMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcrafttrans");
	public static void init() {
		// Must have run on both sides before sendToPlayer is first used.
		INSTANCE.registerMessage(TransMessage.NetworkHandler.class, TransMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
