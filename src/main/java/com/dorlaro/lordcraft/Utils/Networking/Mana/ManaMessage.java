/*
 * Applies primal or mana values sent by the server to the client player's entries in the world's
 * data storages. The handler defers its work to the client Minecraft instance in a lambda and
 * picks a format from the separators in the text. Each branch ends with func_76185_a on the
 * storage it changed.
 */
package com.dorlaro.lordcraft.Utils.Networking.Mana;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ManaMessage implements IMessage
{
	public String text = "";
		
	public ManaMessage() { }
	
	public ManaMessage(String text) 
	{
		this.text = text;
	}

	@Override public void fromBytes(ByteBuf buf) {  text = ByteBufUtils.readUTF8String(buf); }
	@Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

	public static class NetworkHandler implements IMessageHandler<ManaMessage, IMessage>
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(ManaMessage message, MessageContext ctx) 
		{
			// Parsing happens inside the lambda, so any exception is caught there and the update
			// is dropped.
			Minecraft.func_71410_x().func_152344_a(() -> {
			try
			{
			// "," separates primal data, "~" per-element mana, "#" total mana
			if(message.text.contains(","))
			{
				LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(Minecraft.func_71410_x().field_71441_e);
				IPrimal primal = prim.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
				String[] texts = message.text.split(",");
				// Two parts, as in "0,75", set only the energy to 75 and ignore the first part.
				// Three parts, as in "3,1,50", set element 3, mark it active and set energy to 50.
				if(texts.length == 2)
				{
					primal.setEnergy(Integer.valueOf(texts[1]));
					prim.func_76185_a();
				}
				else
				{
					int val = Integer.valueOf(texts[0]);
					// -1 clears the element; any other value indexes EElements.
					if(val == -1)
						primal.setElement(null);
					else
						primal.setElement(EElements.values()[val]);
					primal.setActive(Integer.valueOf(texts[1]) == 1);
					primal.setEnergy(Integer.valueOf(texts[2]));
					prim.func_76185_a();
				}
			}
			else
			{
				LordDataStorage<IMana> man = LordStorageAccessor.getMana(Minecraft.func_71410_x().field_71441_e);
				IMana mana = man.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
				// This is reached only when the text has no ",", so a text with both "," and "~"
				// is read as primal data.
				if(message.text.contains("~"))
				{
					String[] s = message.text.split("~");
					// For example, "2~100~40" sets max mana 100 and current mana 40 for the third
					// element.
					int x = Integer.valueOf(s[0]);
					int value1 = Integer.valueOf(s[1]);
					int value2 = Integer.valueOf(s[2]);
					mana.setMaxMana(EElements.values()[x], value1);
					mana.setMana(EElements.values()[x], value2);
				}
				else
				{
					// For example, "500#120" sets the totals to max 500 and current 120, through
					// the overloads that take no element.
					String[] s = message.text.split("#");
					int value1 = Integer.valueOf(s[0]);
					int value2 = Integer.valueOf(s[1]);
					mana.setMaxMana(value1);
					mana.setMana(value2);
				}
				man.func_76185_a();
			}
			} catch(Exception e) { }
			});
			return null;
		}
	}
}
