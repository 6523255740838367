package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client channel of the transmutation flag and the energy values.
 */
public class lordMessageHandler {
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftenergy");
	public static void init() {
		INSTANCE.registerMessage(lordMessage.NetworkHandler.class, lordMessage.class, 2, Side.CLIENT);
	}
	/**
	 * Goes only to the given player, for example on joining.
	 */
	public static void sendTo(IMessage message, EntityPlayerMP player) {
		INSTANCE.sendTo(message, player);
	}
	/**
	 * Sends the message to every client, then the server's flag and values, as on joining, so
	 * every client refreshes. They are copied first: in single player the empty message replaces
	 * the map that both sides read.
	 */
	public static void sendToAll(IMessage message) {
		// The flag and values are read before the first send, so the message cannot change what
		// follows it.
		boolean enabled = MainClass.transmutationEnabled;
		Map<String, Long> values = new HashMap<String, Long>(EnergyRegistry.energyValues);
		INSTANCE.sendToAll(message);
		INSTANCE.sendToAll(new lordMessage(enabled));
		// One message per entry. With an empty map only the flag is sent.
		for (String s : values.keySet()) {
			INSTANCE.sendToAll(new lordMessage(s, values.get(s).longValue()));
		}
	}
}
