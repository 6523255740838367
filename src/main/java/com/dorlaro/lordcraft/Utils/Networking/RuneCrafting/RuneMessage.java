/*
 * Handles rune crafter actions sent from the client and applies them on the server to the
 * RuneCrafterTE of the container the sending player has open. Text c combines an element item in
 * slot 0 and a runestone in slot 1 into a rune in slot 2; text d splits a rune in slot 2 back into
 * a basic crystal and a runestone. Each branch checks slot occupancy first, changes the inventory,
 * then calls two world methods at the tile's position; any exception, such as from a different
 * open container, is swallowed.
 */
package com.dorlaro.lordcraft.Utils.Networking.RuneCrafting;

import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterContainer;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterTE;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EResearch;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RuneMessage implements IMessage
{

	public String text = "";
	public int x = 0;
	public int y = 0;
	public int z = 0;
	public RuneMessage() {}
	public RuneMessage(String text)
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
	
	
	public static class NetworkHandler implements IMessageHandler<RuneMessage, IMessage> 
	{
		@Override
		public IMessage onMessage(RuneMessage message, MessageContext ctx)
		{
			// This allows for stuff to be run on the server.
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(new Runnable() 
			{
				@Override
				public void run()
				{
					try
					{
						String[] s = message.text.split("~");
						EntityPlayer player = ctx.getServerHandler().field_147369_b;
						RuneCrafterContainer cont = (RuneCrafterContainer) player.field_71070_bA;
						
						if (s[0].equals("c"))
						{
							RuneCrafterTE te = cont.te;
							// Crafting needs an empty output slot 2 and both inputs filled;
							// otherwise nothing happens.
							if (te.func_70301_a(2).func_190926_b() && !te.func_70301_a(0).func_190926_b() && !te.func_70301_a(1).func_190926_b())
							{
								int meta = 0;
								String name = te.func_70301_a(0).func_77977_a();
								if (name.contains("lightning"))
								{
									return;
								}
								// The first EBasicElements whose func_176610_l text appears in the
								// slot 0 name adds its ordinal; a match at ordinal 0 leaves meta
								// at 0 and is rejected just like no match.
								for (EBasicElements e : EBasicElements.values())
								{
									if (name.contains(e.func_176610_l()))
									{
										meta += e.ordinal();
										break;
									}
								}
								if (meta == 0)
								{
									return;
								}
								// Adds slot 1's func_77960_j value, so element ordinal 3 with a
								// runestone value of 120 gives meta 123.
								meta += te.func_70301_a(1).func_77960_j();
								ItemStack stack = new ItemStack(EItems.RUNESTONE.getItem(), 1, meta);
								// Without the RUNESTONES research the inputs are kept and no rune
								// is produced.
								if (EResearch.hasResearch(player, EResearch.RUNESTONES))
								{
									te.func_70298_a(0, 1);
									te.func_70298_a(1, 1);
									te.func_70299_a(2, stack);
									player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
									player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
								}
								return;
							}
						}
						else if (s[0].equals("d"))
						{
							RuneCrafterTE te = cont.te;
							if (!te.func_70301_a(2).func_190926_b() && te.func_70301_a(2).func_77973_b() instanceof RuneItem && te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b())
							{
								// The rune meta packs three digits: for 123, material is 123/100 =
								// 1, attribute is 12 - 10 = 2 and element type is 123 - 100 - 20 =
								// 3.
								RuneItem.EMaterial mat = RuneItem.EMaterial.values()[te.func_70301_a(2).func_77960_j() / 100];
								RuneItem.EAttribute att = RuneItem.EAttribute.values()[te.func_70301_a(2).func_77960_j() / 10 - mat.ordinal() * 10];
								RuneItem.EElementType element = RuneItem.EElementType.values()[te.func_70301_a(2).func_77960_j() - mat.ordinal() * 100 - att.ordinal() * 10];
								
								ItemStack stack1 = new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_" + element.getElement().func_176610_l()), 1, 1);
								// Subtracting the element type's ordinal gives back the runestone
								// meta, 120 in that example, while the crystal is named from the
								// element type's basic element.
								int meta = te.func_70301_a(2).func_77960_j() - element.ordinal();
								ItemStack stack2 = new ItemStack(EItems.RUNESTONE.getItem(), 1, meta);
								te.func_70298_a(2, 1);
								te.func_70299_a(0, stack1);
								te.func_70299_a(1, stack2);
								player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
								player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
								return;
							}
						}
					}
					catch (Exception e) {}
				}
				
			});

			return null;
		}
	}
}
