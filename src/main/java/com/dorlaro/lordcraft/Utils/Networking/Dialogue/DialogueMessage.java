/*
 * Carries one dialogue string from the client to the server and applies it to the player's open
 * QuestContainer. The string travels as a single UTF-8 value, and the handler queues all work on
 * the server thread. Text holding '~' picks a response or, with a fourth part "c", removes a
 * quest. Text holding '#' sets the dialogue id only when it matches the id worked out from the
 * player's lord level, xp and quest.
 */
package com.dorlaro.lordcraft.Utils.Networking.Dialogue;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class DialogueMessage implements IMessage {

	/**
	 * Starts empty and is replaced by fromBytes when a message arrives.
	 */
	public String text = "";
	
	public DialogueMessage() {	}
	public DialogueMessage(String string){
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
	public static class NetworkHandler implements IMessageHandler<DialogueMessage, IMessage> {
			@Override
			public IMessage onMessage(DialogueMessage message, MessageContext ctx) {
				
				// make sure the work runs on the main server thread, not the network thread
				IThreadListener mainThread = ((WorldServer)ctx.getServerHandler().field_147369_b.func_130014_f_());
				mainThread.func_152344_a(new Runnable() {
					
					public void run() {
					
						// "uuid~dimension~response[~action]" picks a response; "uuid#dimension#dialogueId" sets the dialogue
						if(message.text.contains("~")){
							// Because '~' is checked first, text holding both separators always
							// takes this branch.
							String[] parts = message.text.split("~");
							EntityPlayer p = ctx.getServerHandler().field_147369_b;
							QuestContainer cont = (QuestContainer) p.field_71070_bA;
							// A third part that is not a number throws here, so nothing after it
							// runs.
							int i = Integer.valueOf(parts[2]);
							if (parts.length==3){
								// Keys number responses from 1, so index 0 reads lord.<element
								// name>.<dialogueId>.response1. The last character of that text
								// picks the step below; with no marker, i+1 is appended, so index
								// 1 from conv1 leads to conv12.
								String text = I18n.func_74838_a("lord."+EElements.values()[cont.lordNum].func_176610_l()+"."+cont.dialogueId+".response"+(i+1));
								if(text.contains("~")){
									p.func_71053_j();
								}else if(text.charAt(text.length()-1) == '#'){
									// A trailing '#' steps back one level by dropping the last
									// character, e.g. conv12 becomes conv1.
									cont.dialogueId = cont.dialogueId.substring(0, cont.dialogueId.length()-1);
								}else if(text.charAt(text.length()-1) == '='){
									ModHelper.runCode(p, cont, i);
								}else cont.dialogueId=cont.dialogueId+(i+1);
							}else{
								String s = parts[3];
								// Here i indexes EElements rather than a response, and only the
								// action "c" is handled.
								if(s.equals("c")){
									IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
									Quest q = quests.getQuest(EElements.values()[i]);
									// The quest is cleared only if it allows deletion, and
									// updateClient is called only after a change.
									if(q.canDelete()){
										quests.setQuest(EElements.values()[i], null);
										quests.updateClient();
									}
								}
							}
						}else if(message.text.contains("#")){
							String[] parts = message.text.split("#");
							EntityPlayer p = ctx.getServerHandler().field_147369_b;
							// The id is taken only where the screen's own rules, run on the server's level and
							// quest, give it.
							QuestContainer cont = (QuestContainer) p.field_71070_bA;
							EElements lord = EElements.values()[cont.lordNum];
							ILordLevel levels = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
							int level = levels.getLevel(lord), xp = levels.getXp(lord);
							boolean noQuest = p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).getQuest(lord) == null;
							String id = cont.dialogueId;
							// Level 0, xp 0 and no quest give conv1. Level 3, xp 0 and no quest
							// give convML3. Any other case with an empty id gives convM.
							if(id.equals(""))
								id = level == 0 && xp == 0 && noQuest ? "conv1" : level != 0 && xp == 0 && noQuest && level < 7 ? "convML" + level : "convM";
							else if(xp == 0 && level != 0 && id.equals("convM32") && level < 7)
								id = "convML" + level;
							// Once the lord has any xp, a level greeting is replaced by convM32.
							if(id.contains("convML") && xp != 0)
								id = "convM32";
							// A requested id that differs leaves dialogueId unchanged.
							if(parts[2].equals(id))
								cont.dialogueId = id;
		
						}
					}
				});
				
				// No reply message is sent back.
				return null;
			}
		}
}
