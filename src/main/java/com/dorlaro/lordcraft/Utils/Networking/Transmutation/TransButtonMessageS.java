package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class TransButtonMessageS
{
    /**
     * This channel is separate, so reusing discriminator 2 from the staff wrapper does not
     * collide.
     */
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcrafttrans_book");

    /**
     * Registers messages with the network wrapper
     * Each message has a discriminator byte associated with the handler and the side the message should be received on
     * The message also needs to implement IMessage
     */
    public static void init()
    {
        int id = 2;
        // Server side only. The next free id in this wrapper is 3.
        INSTANCE.registerMessage(TransButtonMessage.NetworkHandler.class, TransButtonMessage.class, id++, Side.SERVER);
    }

    public static void sendToServer(IMessage message)
    {
        INSTANCE.sendToServer(message);
    }
}
