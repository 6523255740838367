/*
 * Sends a ResearchMessage from the server to one player over "lordcraftresearch", to be handled on
 * that client.
 */
package com.dorlaro.lordcraft.Utils.Networking.Research;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ResearchMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftresearch");
	public static void init() {
		// Because each channel has its own wrapper and name, only this one message lives here,
		// with discriminator 2.
		INSTANCE.registerMessage(ResearchMessage.NetworkHandler.class, ResearchMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
