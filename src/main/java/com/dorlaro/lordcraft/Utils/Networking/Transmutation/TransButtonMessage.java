/*
 * Sends a page-turn request to the server, which moves pageNo on the tile entity behind the
 * player's open BookTransContainer. Only text is serialized, as one UTF-8 string, so x, y and z
 * stay local. The change is queued on the player's WorldServer thread, and no reply is sent.
 */
package com.dorlaro.lordcraft.Utils.Networking.Transmutation;

import com.dorlaro.lordcraft.Utils.GUI.BookTransContainer;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TransButtonMessage implements IMessage
{
    public TransButtonMessage()
    {
    }

    /**
     * Holds a direction token followed by "~". Without a "~", the handler ignores the message.
     */
    public String text = "";
    public int x = 0, y = 0, z = 0;

    public TransButtonMessage(String text)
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

    public static class NetworkHandler implements IMessageHandler<TransButtonMessage, IMessage>
    {
        //handle is called from the handling thread, which is different from the main thread
        //set up the response, and ask the main thread to do the work
        @Override
        public IMessage onMessage(TransButtonMessage message, MessageContext ctx)
        {

            IThreadListener mainThread = ((WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_());
            mainThread.func_152344_a(new Runnable()
            {
                public void run()
                {
                    // Only the part before the first "~" is read, so "up~" and "up~anything" act
                    // the same.
                    if (message.text.contains("~"))
                    {
                        String[] parts = message.text.split("~");
                        EntityPlayer player = ctx.getServerHandler().field_147369_b;
                        BookTransContainer cont = (BookTransContainer) player.field_71070_bA;
                        // Only an exact "up" decrements pageNo. Any other first part increments
                        // it, including the empty one that "~x" splits into. Both branches set
                        // screenChange.
                        if (parts[0].equals("up"))
                        {
                            cont.te.pageNo--;
                            cont.te.screenChange = true;
                        } else
                        {
                            cont.te.pageNo++;
                            cont.te.screenChange = true;
                        }
                    }
                }
            });
            return null; // no response in this case
        }
    }
}
