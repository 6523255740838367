/*
 * Applies a research update sent from the server to the tome held by the local player. toBytes and
 * fromBytes carry only text, as one UTF-8 string. The client-only handler splits that text into a
 * research index and a step count, sets the tome's research focus, then advances it that many
 * times.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.TomeItem;
import com.dorlaro.lordcraft.Utils.EResearch;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BookMessagecl implements IMessage {

	/**
	 * Starts empty, so a message built with the no-argument constructor sends an empty string; the
	 * handler ignores it because it has no "~".
	 */
	public String text = "";
	public int x;
	public int y;
	public int z;
	
	public BookMessagecl() {	
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	public BookMessagecl(String string){
		this.text = string;
	}
	@Override
	public void fromBytes(ByteBuf buf) {
			this.text = ByteBufUtils.readUTF8String(buf);
	}
	@Override
	public void toBytes(ByteBuf buf) {
			ByteBufUtils.writeUTF8String(buf, this.text);
	}
	public static class NetworkHandler implements IMessageHandler<BookMessagecl, IMessage> {
			@Override
			@SideOnly(Side.CLIENT)
			public IMessage onMessage(BookMessagecl message, MessageContext ctx) {

				// Any failure, such as a non-numeric part or an index outside EResearch.values(),
				// is caught and dropped, and no reply is sent.
				try{
					// text is "researchIndex~progressSteps"
					if(message.text.contains("~")){
						String[] s = message.text.split("~");
						int res = Integer.valueOf(s[0]);
						// For "3~2", the focus becomes EResearch.values()[3] and updateResearch
						// runs twice; parts after a second "~" are ignored.
						int prog = Integer.valueOf(s[1]);
						
						EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
						ItemStack stack = p.func_184614_ca();
						// The first held stack is used only if it is not the empty sentinel and is
						// the BOOK item; otherwise the second held stack is used without checking
						// it.
						if(stack == ItemStack.field_190927_a || !(stack.func_77973_b().equals(EItems.BOOK.getItem())))stack = p.func_184592_cb();
						TomeItem.setResearchFocus(stack,EResearch.values()[res]);
						for(int i=0;i<prog;i++)TomeItem.updateResearch(stack);
					}
				}catch(Exception e){
					
				}
				
				return null;
			}
		}
}
