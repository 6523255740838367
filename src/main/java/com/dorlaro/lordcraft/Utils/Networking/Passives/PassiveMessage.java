/*
 * Carries one UTF-8 string to the client, where the handler parses it as index~value~flag and
 * applies it as one skill setting on the local player's IPassive entry in LordDataStorage. The
 * message holds no other state: fromBytes and toBytes only round-trip text, and all parsing
 * happens in NetworkHandler.
 */
package com.dorlaro.lordcraft.Utils.Networking.Passives;

import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PassiveMessage implements IMessage
{

	public String text = "";
	public PassiveMessage() {}
	public PassiveMessage(String text)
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
	
	
	public static class NetworkHandler implements IMessageHandler<PassiveMessage, IMessage> 
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(PassiveMessage message, MessageContext ctx)
		{

			// The update is passed as a lambda to func_152344_a so it runs as a scheduled task on
			// the client thread, not on the network thread that calls onMessage.
			Minecraft.func_71410_x().func_152344_a(() -> {
			try
			{
				LordDataStorage<IPassive> ps = LordStorageAccessor.getPassive(Minecraft.func_71410_x().field_71441_e);
				IPassive pass = ps.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
				if (message.text.contains("~"))
				{
					// For example "2~5~true" becomes setSkill(EElements.values()[2], 5, true);
					// Boolean.valueOf yields false for any third field other than true.
					String[] s = message.text.split("~");
					int x = Integer.valueOf(s[0]);
					int value = Integer.valueOf(s[1]);
					String val = s[2];
					pass.setSkill(EElements.values()[x], value, Boolean.valueOf(val));
				}
				// Text without a tilde skips the skill change but still reaches this call; a bad
				// number, missing field, out-of-range index or absent entry is swallowed by the
				// catch.
				ps.func_76185_a();
			} catch (Exception e) {}
			});
			
			return null;
		}
	}
}
