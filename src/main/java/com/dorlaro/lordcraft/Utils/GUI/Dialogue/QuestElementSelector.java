/*
 * A 27x27 slot for one element, chosen by index into EElements.values(), that looks up the
 * player's quest for that element through the quest capability on each draw and tooltip request.
 * Its icon and tooltip depend on whether that quest can be deleted, whether the container's te was
 * opened through dialogue, and the static GuiScreen check. Clicks run the supplied Runnable, and
 * the container must be a QuestGuiContainer.
 */
package com.dorlaro.lordcraft.Utils.GUI.Dialogue;

import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Quests.Quest;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.translation.I18n;

//Button to open the book GUI to the right element elementpage or clear said elementpage's quest
public class QuestElementSelector extends LordButton {
	
	//Variable
	private int index;
	
	//Constructor
	public QuestElementSelector(LordGuiContainer container, int x, int y, int index, Runnable click) {
		super(container, x, y, 27, 27, 86, 6, 0, null, click);
		
		// The index must be below EElements.values().length, or drawBack and getTooltip throw.
		this.index = index;
		
	}

	/** {@inheritDoc} */
	@Override
	protected void drawBack(int mouseX, int mouseY) {
		
		int xOff = u;
		int yOff = v;
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// A null capability would throw at the getQuest call below.
		IQuest quests = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
		
		GlStateManager.func_179147_l();
		
		Quest quest = quests.getQuest(EElements.values()[index]);
		
		//If there is a quest show its symbol, or the clear symbol when shift is held and it can be deleted
		QuestGuiContainer cont = (QuestGuiContainer) container;
		boolean dialogue = cont.te.openedThroughDialogue;
		if (quest != null) {
			// The icon's u is u + 44 = 130; a deletable quest outside dialogue shifts it 17
			// further to 147 while the GuiScreen check is true.
			if (quest.canDelete() && !dialogue)
				container.getGui().func_73729_b(x + 5, y + 5, xOff + 44 +  (GuiScreen.func_146272_n() ? 17 : 0), yOff, 17, 17);
			else
				container.getGui().func_73729_b(x + 5, y + 5, xOff + 44, yOff, 17, 17);
		}
		
		//If hovering over the button show the highlight and a faded overlay symbol
		if (hovering(mouseX, mouseY)) {
			container.getGui().func_73729_b(x, y, xOff, yOff, this.getWidth(), this.getHeight());
			// Alpha is halved only for the overlay icon at u + 27 = 113 that follows.
			GlStateManager.func_179131_c(1, 1, 1, 0.5f);
			container.getGui().func_73729_b(x + 5, y + 5, xOff + 27, yOff, 17, 17);
		}
		
		GlStateManager.func_179084_k();
		// The colour is reset to opaque white so the half alpha set above does not carry into
		// later draws.
		GlStateManager.func_179131_c(1, 1, 1, 1);
		
	}

	/** {@inheritDoc} */
	@Override
	public boolean isVisible() {
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public java.util.List<String> getTooltip() {
		
		QuestGuiContainer cont = (QuestGuiContainer) container;
		boolean dialogue = cont.te.openedThroughDialogue;
		// When opened through dialogue, the view-entry tooltip is always returned.
		if (GuiScreen.func_146272_n() && !dialogue) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			IQuest quests = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
			Quest quest = quests.getQuest(EElements.values()[index]);
			
			if (quest != null && quest.canDelete())
				return ModHelper.wrap(I18n.func_74838_a("tooltip.quest.clear"));
			
			// If the check is true but no deletable quest exists, there is no tooltip at all.
			return null;
		} else {
			return ModHelper.wrap(I18n.func_74838_a("tooltip.book.view_entry"));
		}
		
	}
	
}
