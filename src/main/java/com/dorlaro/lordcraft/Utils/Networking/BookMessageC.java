package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client channel of the book: the server tells the client the tome's research focus and progress.
 */
public class BookMessageC {
	/**
	 * The channel name is unique among the mod's wrappers, so discriminator 2 cannot clash with
	 * the other channels.
	 */
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftbookc");
	public static void init() {
		// Registered for Side.CLIENT: the handler runs on the receiving client.
		INSTANCE.registerMessage(BookMessagecl.NetworkHandler.class, BookMessagecl.class, 2, Side.CLIENT);
	}
	public static void sendToPlayer(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
}
