/*
 * Registered for Side.SERVER, so keyBindMessage travels from client to server and its handler runs
 * there. Both sides must call init first.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Server channel for the mod's key presses.
 */
public class keyBindSender {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftkeys");
	public static void init() {
		INSTANCE.registerMessage(keyBindMessage.NetworkHandler.class, keyBindMessage.class, 2, Side.SERVER);
	}
}
