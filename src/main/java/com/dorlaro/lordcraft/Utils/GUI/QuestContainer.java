/*
 * A container that adds no slots and holds the quest screen's state: the player, the selected
 * element, display flags, the lord number and dialogue data, all as public fields. Interaction is
 * always allowed, and shift-clicking moves nothing. When it is closed on the server, it pushes the
 * player's lord level, quest capability and mana entry to the client before the normal close
 * handling.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class QuestContainer extends Container
{
	public EntityPlayer player = null;
	public EElements selectedElement = null;
	
	public boolean showingInfo = true;
	public boolean openedThroughDialogue = false;
	public boolean showingQuests = true;
	public int lordNum = 0;
	
	public int dialogueOptions = 0;
	public String dialogueId = "";
	
	public QuestContainer(EntityPlayer playerInv)
	{
		this.player = playerInv;
	}
	
	public QuestContainer(EntityPlayer playerInv, boolean inMenu, int lordNum)
	{
		this(playerInv);
		// Opening through dialogue starts with the quest list hidden; otherwise it is shown.
		this.openedThroughDialogue = inMenu;
		this.showingQuests = !inMenu;
		this.lordNum = lordNum;
	}
	
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return true;
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_75142_b()
    {
    	super.func_75142_b();
    }
    
    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
    	// Runs only on the logical server (world not remote), where the capability and mana
    	// updates are sent to the client.
    	if (!playerIn.field_70170_p.field_72995_K)
    	{
    		playerIn.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();
    		playerIn.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
    		// The mana entry is keyed by the player's UUID string and updated with the world's
    		// server instance.
    		LordStorageAccessor.getMana(playerIn.field_70170_p).get(playerIn.func_110124_au().toString()).updateSmall(playerIn.field_70170_p.func_73046_m(), playerIn.func_110124_au().toString());
    	}
    	super.func_75134_a(playerIn);
    }
}
