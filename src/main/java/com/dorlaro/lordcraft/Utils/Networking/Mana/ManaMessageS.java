/*
 * Carries ManaMessage from the server to a single player over "lordcraftmana", where a client-side
 * handler receives it.
 */
package com.dorlaro.lordcraft.Utils.Networking.Mana;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ManaMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftmana");
	public static void init() {
		// Discriminator 2 only has to be unique within this channel, so reusing it on the mod's
		// other channels causes no clash.
		INSTANCE.registerMessage(ManaMessage.NetworkHandler.class, ManaMessage.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
