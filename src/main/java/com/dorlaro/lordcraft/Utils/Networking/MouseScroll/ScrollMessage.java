/*
 * Turns a client scroll request into a spell change on the spell focus in the given hand, run on
 * the server world's thread listener. Before stepping, the focus is set up again for the player's
 * level in the element the stack indexes. This keeps its spell count following that level.
 */
package com.dorlaro.lordcraft.Utils.Networking.MouseScroll;

import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.EElements;

import io.netty.buffer.ByteBuf;


import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ScrollMessage implements IMessage
{
	public String text = "";
		
	public ScrollMessage() { }
	
	public ScrollMessage(String text) 
	{
		this.text = text;
	}

	@Override public void fromBytes(ByteBuf buf) { text = ByteBufUtils.readUTF8String(buf); }
	@Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

	public static class NetworkHandler implements IMessageHandler<ScrollMessage, IMessage>
	{
		@Override
		public IMessage onMessage(ScrollMessage message, MessageContext ctx) 
		{
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() ->
			{
				try
				{
				// text is "direction~hand~playerUUID"
				String[] s = message.text.split("~");
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				int num1 = Integer.valueOf(s[0]);
				int num2 = Integer.valueOf(s[1]);
				// The second field indexes EnumHand.values(); a bad index or a non-numeric field
				// ends in the catch below.
				ItemStack stack = player.func_184586_b(EnumHand.values()[num2]);
				int i = player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(EElements.values()[stack.func_77960_j()]);
				// The focus is set up again when its count differs from the level, except that a
				// focus already at 6 spells keeps them once the level reaches 6. Count 6 with
				// level 8 is left alone; count 3 with level 5 is set up for 5.
				if((SpellFocus.getSpellCount(stack) != 6 || i < 6) && SpellFocus.getSpellCount(stack) != i)
					SpellFocus.setupForPlayer(i, stack);
				// Only a direction of 1 passes true.
				SpellFocus.nextSpell(stack, num1 == 1);
				} catch(Exception e) { }
			});
			return null;
		}
	}	

}
