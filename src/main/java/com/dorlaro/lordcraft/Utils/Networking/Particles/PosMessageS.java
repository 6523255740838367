/*
 * Broadcasts a PosMessage on "lordcraftpos" to every player in one dimension instead of to a
 * single player. Clients handle it.
 */
package com.dorlaro.lordcraft.Utils.Networking.Particles;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PosMessageS {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftpos");
	public static void init() {
		INSTANCE.registerMessage(PosMessage.NetworkHandler.class, PosMessage.class, 2, Side.CLIENT);
	}
	/**
	 * The dimension is the numeric id, and players outside it get nothing.
	 */
	public static void sendToAllInDimension(IMessage message, int dimension) {
		INSTANCE.sendToDimension(message, dimension);
	}
}
