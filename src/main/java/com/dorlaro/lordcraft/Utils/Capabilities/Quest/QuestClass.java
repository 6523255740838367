/*
 * Keeps one quest slot per element for a player, with empty slots held as null. Completing a quest
 * removes the collected items from the inventory, pays item and XP rewards, raises mana and
 * possibly research on a level gain, and then empties the slot. The map is saved to NBT under
 * 'quest_<index>' keys and sent to the client as six messages. Methods that use the player need
 * the instance built with the player constructor.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Quest;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.Quest.QuestMessage;
import com.dorlaro.lordcraft.Utils.Networking.Quest.QuestMessageS;
import com.dorlaro.lordcraft.Utils.Quests.CollectionStage;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.Stage;

import java.util.HashMap;

import net.minecraft.command.AdvancementCommand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class QuestClass implements IQuest {
	private HashMap<EElements, Quest> quests;
	private EntityPlayer player;
	
	public QuestClass()
	{
		quests = new HashMap<EElements, Quest>();
		// Gives the first six elements an empty slot, so every index used by the NBT and client
		// methods has an entry.
		for(int i = 0; i < 6; i++)
			quests.put(EElements.values()[i], null);
	}
	
	public QuestClass(EntityPlayer player)
	{
		this();
		this.player = player;
	}
	
	public HashMap<EElements, Quest> getQuests() { return quests; }
	public Quest getQuest(EElements e) { return quests.get(e); }

	public void setQuests(HashMap<EElements, Quest> quest) { quests = quest; }
	public void setQuest(EElements e, Quest q) { quests.put(e, q); }

	public void updateQuest(EElements e, String reason)
	{
		// Does nothing when the element has no quest; otherwise the quest's own updateQuest
		// receives the player and the reason.
		if(quests.get(e) != null && quests.get(e).updateQuest(player, reason)) {}
	}
	
	public void completeQuest(EElements e)
	{
		// Slot e must hold a quest, and the effects run only when the world flag tested here is
		// false and the quest reports that it is complete.
		if(!player.func_130014_f_().field_72995_K && quests.get(e).isComplete(player))
		{
			for(Stage s : quests.get(e).stages)
			{
				if(s instanceof CollectionStage)
				{
					CollectionStage stage = (CollectionStage)s;
					ItemStack stack = stage.target.func_77946_l();
					// Removes up to amt() matching items, scanning slots in order; for example,
					// amt 10 over slots of 4 and 8 empties the first slot (6 left), takes 6 from
					// the second slot, then stops.
					int toPull = stage.amt();
					for(int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
					{
						int pulled = player.field_71071_by.field_70462_a.get(i).func_190916_E();
						if(ModHelper.compareItemStacksExact(player.field_71071_by.field_70462_a.get(i), stack))
						{
							if(toPull >= pulled)
							{
								player.field_71071_by.func_70304_b(i);
								toPull -= pulled;
							}
							else {
								player.field_71071_by.func_70298_a(i, toPull);
								toPull = 0;
							}
							if(toPull == 0)
								break;
						}
					}
				}
			}
			for(Object o : quests.get(e).rewards)
				if(o instanceof ItemStack)
				{
					EntityItem item = new EntityItem(player.func_130014_f_(), player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), ((ItemStack)o).func_77946_l());
					player.func_130014_f_().func_72838_d(item);
				}
				else {
					// Any reward that is not an ItemStack must be a String holding an XP amount
					// for element e.
					ILordLevel level = (ILordLevel) player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
					int num = level.getLevel(e);
					level.gainXp(e, Integer.valueOf((String)o));
					// Any level change, however many levels are gained, adds 25 to max mana once
					// and refills mana; for example, a max of 100 becomes 125 with mana at 125.
					if(num != level.getLevel(e)) {
						IMana mana = LordStorageAccessor.getMana(player.field_70170_p).get(player.func_110124_au().toString());
						mana.setMaxMana(mana.getMaxMana()+25);
						mana.setMana(mana.getMaxMana());
						// Only reaching level 1 in the first element, with THELOS already
						// researched, adds VOID_POWER; any exception from the two calls in the try
						// block is swallowed.
						if(e.ordinal() == 0 && level.getLevel(e) == 1)
						{
							LordDataStorage<IResearch> res = LordStorageAccessor.getResearch(player.field_70170_p);
							IResearch r = res.get(player.func_110124_au().toString());
							if(EResearch.hasResearch(player, EResearch.THELOS)) {
								r.addResearch(EResearch.VOID_POWER);
								try {
									((EntityPlayerMP)player).func_192039_O().func_192750_a(AdvancementCommand.func_192551_a(((EntityPlayerMP)player).field_71133_b, "lordcraft:research_unlocked"), "impossible");
									((EntityPlayerMP)player).func_192039_O().func_192744_b(AdvancementCommand.func_192551_a(((EntityPlayerMP)player).field_71133_b, "lordcraft:research_unlocked"), "impossible");
								}
								catch (Exception ex) {
								}
							}
							res.func_76185_a();
						}
						
						LordStorageAccessor.getMana(player.field_70170_p).func_76185_a();
						mana.updateClient(player.func_184102_h(), player.func_110124_au().toString());
					}
				}
			// Empties the slot, so writeNBT then leaves it out and updateClient reports 'no_quest'
			// for it.
			setQuest(e, null);
		}
	}
	
	public void readNBT(NBTTagCompound nbt)
	{
		for(int i = 0; i < 6; i++)
		{
			if(nbt.func_74764_b("quest_"+i))
			{
				Quest q = new Quest((NBTTagCompound) nbt.func_74781_a("quest_"+i));
				// Only quests flagged isNew are kept and others load as an empty slot; indexes
				// with no 'quest_' key keep their current value.
				if(q != null && !q.isNew)
					q = null;
				quests.put(EElements.values()[i], q);
			}
		}
	}
	
	public NBTTagCompound writeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		for(int i = 0; i < 6; i++)
		{
			// Empty slots are not written, so reading this tag back leaves those slots unchanged.
			if(quests.get(EElements.values()[i]) != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				quests.get(EElements.values()[i]).writeToNBT(tag);
				nbt.func_74782_a("quest_"+i, tag);
			}
		}
		return nbt;
	}
	
	public void updateClient()
	{
		// Sends one message per element index, either 'index~<quest NBT text>' or
		// 'index~no_quest', and needs player to be a server player.
		for(int i = 0; i < 6; i++)
			if(quests.get(EElements.values()[i]) != null)
				QuestMessageS.sendToPlayer(new QuestMessage(i+"~"+quests.get(EElements.values()[i]).writeToNBT(new NBTTagCompound()).toString()), (EntityPlayerMP)player);
			else
				QuestMessageS.sendToPlayer(new QuestMessage(i+"~no_quest"), (EntityPlayerMP)player);
	}
}
