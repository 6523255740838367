/*
 * Carries one text command to the client, where the handler applies it to the local player's
 * research record, looked up by the player's UUID string in world-attached storage. Text "+~name"
 * adds name, any other prefix before "~" removes it, and text without "~" replaces the research
 * with an empty map.
 */
package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TransMessage implements IMessage
{
    /**
     * Defaults to empty, so a message built by the no-argument constructor still serialises; empty
     * text has no "~" and therefore means a reset.
     */
    public String text = "";

    public TransMessage()
    {
    }

    public TransMessage(String text)
    {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<TransMessage, IMessage>
    {
        @Override
        @SideOnly(Side.CLIENT)
        public IMessage onMessage(TransMessage message, MessageContext ctx)
        {
            // The work is passed on as a lambda; any exception raised inside it is caught and
            // ignored.
            Minecraft.func_71410_x().func_152344_a(() -> {
            try
            {
                LordDataStorage<ITrans> trans = LordStorageAccessor.getTrans(Minecraft.func_71410_x().field_71441_e);
                ITrans res = trans.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
                if (message.text.contains("~"))
                {
                    // Limit 2 keeps later "~" characters in the name, e.g. "-~a~b" gives prefix
                    // "-" and name "a~b".
                    String[] s = message.text.split("~", 2);
                    String string = s[0];
                    if (string.equals("+"))
                        res.addResearch(s[1]);
                    else
                        res.removeResearch(s[1]);
                } else
                    res.setResearch(new HashMap());
                // Reached after every branch, so a reset is followed by this call just as an add
                // or remove is.
                trans.func_76185_a();
            } catch (Exception e)
            {
            }
            });
            // No reply message is sent back.
            return null;
        }

    }
}
