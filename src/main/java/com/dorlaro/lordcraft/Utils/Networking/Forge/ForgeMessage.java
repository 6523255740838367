/*
 * Carries a client request to a server-side arcane forge as one UTF-8 string. The nested handler
 * hands the work to the player's world thread listener, splits the text, and acts on the forge
 * behind the player's open container. Starting a run spends mana of the selected element and
 * pushes the new mana to the client. The two switch actions step the forge's manaType through six
 * values. Nothing happens unless the player has the FORGE research, and any exception in the task
 * is swallowed.
 */
package com.dorlaro.lordcraft.Utils.Networking.Forge;

import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.CyclicForge;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;

import io.netty.buffer.ByteBuf;


import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ForgeMessage implements IMessage
{
	public String text = "";
	public int x = 0;
	public int y = 0;
	public int z = 0;
		
	public ForgeMessage() { }
	
	public ForgeMessage(String text) 
	{
		this.text = text;
	}

	/**
	 * Only text crosses the wire, so x, y and z keep their defaults of 0 on the receiving side.
	 */
	@Override public void fromBytes(ByteBuf buf) { text = ByteBufUtils.readUTF8String(buf); }
	@Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

	public static class NetworkHandler implements IMessageHandler<ForgeMessage, IMessage>
	{
		@Override
		public IMessage onMessage(ForgeMessage message, MessageContext ctx) 
		{
			// The cast to WorldServer holds because the handler is registered for the server side.
			// The real work runs later in the lambda, so this method returns before it happens.
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() ->
			{
				try
				{
				// text is "action~playerUUID"; action is l (toggle run), r (next mana type) or x (previous mana type)
				String[] s = message.text.split("~");
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				// If the player has no ArcaneForgeContainer open, this cast throws and the catch
				// below ends the task with no effect.
				ArcaneForgeContainer cont = (ArcaneForgeContainer) player.field_71070_bA;
				if(EResearch.hasResearch(player, EResearch.FORGE))
				{
					if(s[0].equals("l"))
					{
						if(!cont.te.running1)
						{
							LordDataStorage<IMana> mana = LordStorageAccessor.getMana(player.field_70170_p);
							IMana man = mana.get(player.func_110124_au().toString());
							// Starting needs enough mana of the selected element to cover the
							// discounted cost of 1000, and also the research the alloy recipe
							// requires. The same discounted figure is then subtracted.
							if(man.getMana(EElements.values()[cont.te.manaType]) >= ModHelper.manaWithDiscount(player, EElements.values()[cont.te.manaType], 1000) && EResearch.hasResearch(player, ((AlloyRecipe)cont.te.recipe).getRequirement()))
							{
								cont.te.running1 = true;
								man.setMana(EElements.values()[cont.te.manaType], man.getMana(EElements.values()[cont.te.manaType]) - ModHelper.manaWithDiscount(player, EElements.values()[cont.te.manaType], 1000));
								EElements.updateClient(player);
								if(cont.te instanceof CyclicForge)
									((CyclicForge) cont.te).playerID = player.func_146103_bH().getId().toString();
							}
							// This runs whether or not the run started, so a refused request still
							// resyncs the player's mana.
							mana.updateClient(player.func_184102_h(), player.func_110124_au().toString());
							mana.func_76185_a();
						}
						else if(cont.te instanceof CyclicForge)
						{
							// Only a cyclic forge can be stopped this way; a running plain forge
							// ignores "l".
							cont.te.running1 = false;
						}
					}
					else if(s[0].equals("r"))
					{
		            	cont.te.manaType++;
		            	// Wraps forward: 5 becomes 6, then 0.
		            	if(cont.te.manaType >= 6)
		            		cont.te.manaType = 0;
		    			// After each manaType change, the forge's position and its current state
		    			// (passed twice) go to the world with flag 3. The position and tile entity
		    			// then go to a second world call.
		    			player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
		    			player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
					}
					else if(s[0].equals("x"))
					{
		            	cont.te.manaType--;
		            	// Wraps backward: 0 becomes -1, then 5.
		            	if(cont.te.manaType < 0)
		            		cont.te.manaType = 5;
		    			player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
		    			player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);						
					}
				}} catch(Exception e) { }
			});
			return null;
		}
	}	

}
