/*
 * Receives short command strings from a client and acts on the sending player on the server. The
 * text travels as one UTF-8 string, is split on "~" and is dispatched by its first part. These
 * commands set controller flags, toggle the player's primal ability, open the quest screen or open
 * a lord's dialogue screen. All work is scheduled onto the world's thread, so the handler returns
 * at once with no reply.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Primals.Ability.EPrimalAbility;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class keyBindMessage implements IMessage {

	public String text = "";
	
	public keyBindMessage() {	}
	public keyBindMessage(String string){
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
	public static class NetworkHandler implements IMessageHandler<keyBindMessage, IMessage> {
			@Override
			public IMessage onMessage(keyBindMessage message, MessageContext ctx) {
				
				// make sure the work runs on the main server thread, not the network thread
				IThreadListener mainThread = ((WorldServer)ctx.getServerHandler().field_147369_b.func_130014_f_());
				mainThread.func_152344_a(() -> {
					String[] parts = message.text.split("~");
					
					String cmd = parts[0];
					// "a~name" stores true and "b~name" stores false in MainClass.controller under
					// name, replacing any earlier value for that key.
					if(cmd.equals("a") || cmd.equals("b")){
						boolean tempus=false;
						if(cmd.equals("a"))tempus = true;
						MainClass.controller.put(parts[1], tempus);
					}
					else if(cmd.equals("e")){
						EntityPlayer player = ctx.getServerHandler().field_147369_b;
						LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(player.field_70170_p);
						IPrimal primal = prim.get(player.func_110124_au().toString());
						
						ILordLevel level = (ILordLevel) player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
						// An active primal is switched off. An inactive one turns on only if it
						// has an element, its energy is at least that element's ability cost, and
						// the player either has level above 4 in that element or func_184812_l_
						// returns true. For EARTH, QUARRY.process runs once instead of setting the
						// active flag.
						if(primal.isActive()){
							primal.setActive(false);
						}else if(primal.getElement()!=null&&primal.getEnergy()>=EPrimalAbility.getPrimal(primal.getElement()).energy&&(level.getLevel(primal.getElement())>4||player.func_184812_l_())){
							if(primal.getElement()==EElements.EARTH){
								EPrimalAbility.QUARRY.process(player, prim);
							}else{
									primal.setActive(true);
							}
						}
						// Runs for every "e" message, whether or not anything changed, and is
						// followed by sending the player's primal state to the client.
						prim.func_76185_a();
						prim.updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
					}else if(cmd.equals("c")){
						EntityPlayer player = ctx.getServerHandler().field_147369_b;
						// Quest data goes to the client before the screen with GUI id 9 opens at
						// the player's block position.
						player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
						
						player.openGui(LordCraft.instance, 9, player.field_70170_p, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
						
						
					}else if(!cmd.equals("d")){
						// numeric command: lord id, opens that lord's dialogue
						int lordId = Integer.valueOf(parts[0]);
						// Reached for any first part other than a, b, c, e or d; "d" matches no
						// branch and does nothing.
						EntityPlayer player = ctx.getServerHandler().field_147369_b;
						// Lord 0 opens with no check. Any other id needs at least level 1 in
						// WATER, and without it the player gets the refusal chat line.
						if(lordId!=0&&player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(EElements.WATER)<1){
							ChatUtil.sendNoSpam(player, ChatUtil.wrap("I do not trust thee!"));
						}else{
							player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
							
							// GUI ids are offset by 10, so lord 3 opens GUI 13.
							player.openGui(LordCraft.instance, lordId+10, player.field_70170_p, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
						}	
					}
				});
				
				return null;
			}
		}
}
