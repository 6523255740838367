/*
 * Sends a string to the client that sets or clears one quest slot on the local player's
 * CapabilityQuest. The text has the form index~payload: index picks an EElements value, and
 * payload is either no_quest or an NBT compound written as JSON and parsed with JsonToNBT. Unlike
 * the passive and research handlers, onMessage applies the change directly instead of scheduling
 * it.
 */
package com.dorlaro.lordcraft.Utils.Networking.Quest;

import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class QuestMessage implements IMessage
{

	public String text = "";
	public QuestMessage() {}
	public QuestMessage(String text)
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
	
	
	public static class NetworkHandler implements IMessageHandler<QuestMessage, IMessage> 
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(QuestMessage message, MessageContext ctx)
		{

			try
			{
				if (message.text.contains("~"))
				{
					String[] s = message.text.split("~");
					int x = Integer.valueOf(s[0]);
					
					try
					{
						// If the clearing call throws, control falls through and no_quest is then
						// parsed as NBT, which fails into the outer catch.
						if (s[1].equals("no_quest"))
						{
							Minecraft.func_71410_x().field_71439_g
							.getCapability(CapabilityQuest.QUEST, EnumFacing.UP)
							.setQuest(EElements.values()[x], null);
							return null;
						}
					}
					catch (Exception e) {}
					
					// Text such as "1~{...}" builds a Quest from the parsed compound; a parse
					// error or bad index leaves the capability unchanged.
					NBTTagCompound tag = JsonToNBT.func_180713_a(s[1]);
					Minecraft.func_71410_x().field_71439_g
					.getCapability(CapabilityQuest.QUEST, EnumFacing.UP)
					.setQuest(EElements.values()[x], new Quest(tag));
				}
			} catch(Exception e) {}
			
			return null;
		}
	}
}
