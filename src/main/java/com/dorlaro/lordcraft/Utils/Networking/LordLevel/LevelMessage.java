/*
 * Applies a level and xp update for one element, sent by the server, to the client player's
 * LordLevel capability. The handler parses the text and writes both values directly, with no
 * reply.
 */
package com.dorlaro.lordcraft.Utils.Networking.LordLevel;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.EElements;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LevelMessage implements IMessage
{
	public String text = "";
		
	public LevelMessage() { }
	
	public LevelMessage(String text) 
	{
		this.text = text;
	}

	@Override public void fromBytes(ByteBuf buf) { text = ByteBufUtils.readUTF8String(buf); }
	@Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

	public static class NetworkHandler implements IMessageHandler<LevelMessage, IMessage>
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(LevelMessage message, MessageContext ctx) 
		{
			// A text without "~", a bad number, an index outside EElements or a missing capability
			// all end in the catch below, and nothing changes.
			try
			{
			// text is "element~level~xp"
			if(message.text.contains("~"))
			{
				String[] s = message.text.split("~");
				int x = Integer.valueOf(s[0]);
				int value1 = Integer.valueOf(s[1]);
				// All three numbers are parsed before anything is set, so one bad field leaves
				// both level and xp untouched. For example, "2~5~340" gives level 5 and xp 340 for
				// the third element.
				int value2 = Integer.valueOf(s[2]);
				Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setLevel(EElements.values()[x], value1);
				Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setXp(EElements.values()[x], value2);
			}
			} catch(Exception e) { }
			return null;
		}
	}
}
