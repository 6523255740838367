package com.dorlaro.lordcraft.Utils.Networking.StaffCrafting;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class StaffMessageS
{
    /**
     * This channel is separate, so its discriminators only need to be unique within it.
     */
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftstaff");

    /**
     * Registers messages with the network wrapper
     * Each message has a discriminator byte associated with the handler and the side the message should be received on
     * The message also needs to implement IMessage
     */
    public static void init()
    {
        // Numbering starts at 2. A further registration here would take 3.
        int id = 2;
        // Registered for Side.SERVER, so StaffMessage only travels client to server.
        INSTANCE.registerMessage(StaffMessage.NetworkHandler.class, StaffMessage.class, id++, Side.SERVER);
    }

    public static void sendToServer(IMessage message)
    {
        INSTANCE.sendToServer(message);
    }
}
