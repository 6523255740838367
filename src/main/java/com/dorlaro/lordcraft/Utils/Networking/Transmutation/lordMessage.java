/*
 * Carries one string to the client and applies it on the Minecraft client thread to transmutation
 * state. The payload can take three forms. "key@value" is an entry for
 * EnergyRegistry.energyValues. The empty string replaces that map with a new empty one. "true" or
 * "false" sets MainClass.transmutationEnabled.
 */
package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class lordMessage implements IMessage
{
    public String s = "";

    /**
     * Produces "true" or "false", which the handler matches case-insensitively.
     */
    public lordMessage(boolean empty)
    {
        s = "" + empty;
    }

    /**
     * Leaves s empty, so an instance sent as built here clears the energy map on receipt.
     */
    public lordMessage()
    {
    }

    /**
     * Encodes an energy entry, e.g. ("stone", 5) becomes "stone@5".
     */
    public lordMessage(String string, long value)
    {
        s = string + "@" + value;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        s = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, s);
    }

    public static class NetworkHandler implements IMessageHandler<lordMessage, IMessage>
    {

        @Override
        public IMessage onMessage(lordMessage message, MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() -> {
            // The "@" test comes first, so an entry is never read as a flag. A string that matches
            // no branch is ignored.
            if (message.s.contains("@"))
            {
                String[] strings = message.s.split("@");
                // strings[1] must parse as a long. The new value replaces any earlier one for the
                // same key.
                EnergyRegistry.energyValues.put(strings[0], Long.valueOf(strings[1]));
            } else if (message.s.equals(""))
            {
                EnergyRegistry.energyValues = new HashMap<>();
            } else if (message.s.toLowerCase().equals("true"))
                MainClass.transmutationEnabled = true;
            else if (message.s.toLowerCase().equals("false"))
                MainClass.transmutationEnabled = false;
            });
            return null;
        }
    }
}
