/*
 * Updates the local player's research list on the client from a string sent by the server. The
 * handler finds the player's IResearch in LordDataStorage by UUID string, creates a ResearchClass
 * entry when none exists, then adds, removes or clears research according to the text, and finally
 * calls func_76185_a on the storage. The work is queued through func_152344_a rather than done
 * inside onMessage.
 */
package com.dorlaro.lordcraft.Utils.Networking.Research;

import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.ResearchClass;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EResearch;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ResearchMessage implements IMessage
{

	public String text = "";
	public ResearchMessage() {}
	public ResearchMessage(String text)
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
	
	
	public static class NetworkHandler implements IMessageHandler<ResearchMessage, IMessage> 
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(ResearchMessage message, MessageContext ctx)
		{
			Minecraft.func_71410_x().func_152344_a(() -> {
			try
			{
				LordDataStorage<IResearch> savedData = LordStorageAccessor.getResearch(Minecraft.func_71410_x().field_71439_g.field_70170_p);
				IResearch res = savedData.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
				// Without this, a player with no stored entry would hit a null res and the update
				// would be lost in the catch; the entry is read again after put so later calls use
				// the stored object.
				if (res == null)
				{
					
					savedData.put(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), new ResearchClass());
					res = savedData.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
				}
				if (message.text.contains("~"))
				{
					String[] s = message.text.split("~");
					String string = s[0];
					int x = Integer.valueOf(s[1]);
					// "+~4" adds EResearch.values()[4]; any other prefix, such as "-~4", removes
					// it.
					if (string.equals("+"))
					{
						res.addResearch(EResearch.values()[x]);
					}
					else
					{
						res.removeResearch(EResearch.values()[x]);
					}
				}
				else
				{
					// Text with no tilde, including an empty string, wipes the whole list.
					res.setResearch(new ArrayList<EResearch>());
				}
				savedData.func_76185_a();
			} catch(Exception e) {}
			});
			return null;
		}
	}
}
