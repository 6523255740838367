/*
 * Runs the client-side quest screen, which shows either an NPC dialogue or the player's quest and
 * level panel for one element, chosen by the flags on the shared QuestContainer (showingQuests,
 * openedThroughDialogue, showingInfo, selectedElement, dialogueId). The init method builds the
 * widgets, and each widget reads those flags through lambdas or predicates to decide whether it is
 * visible. The background-draw method recomputes the text, level values and rewards every frame
 * from the player's quest and level capabilities. Button callbacks (response, selectElement, the
 * task and back buttons) only change the container flags or send messages to the server, so the
 * next frame shows the new state.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.Dialogue.DialogueButton;
import com.dorlaro.lordcraft.Utils.GUI.Dialogue.QuestElementSelector;
import com.dorlaro.lordcraft.Utils.GUI.Dialogue.QuestRequirement;
import com.dorlaro.lordcraft.Utils.GUI.Dialogue.QuestReward;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.Dialogue.DialogueMessage;
import com.dorlaro.lordcraft.Utils.Networking.Dialogue.DialogueMessageS;
import com.dorlaro.lordcraft.Utils.Quests.CollectionStage;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.SlayerStage;
import com.dorlaro.lordcraft.Utils.Quests.Stage;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class QuestGuiContainer extends LordGuiContainer{
	/**
	 * Shared state read and written by every widget callback and by the draw code; it is the same
	 * object passed to the constructor.
	 */
	public QuestContainer te=null;
	/**
	 * Recomputed on each background draw while an element is selected; the getters expose the last
	 * computed values to other widgets.
	 */
	private int percentLevel=0, currentXP=0, maxXP=0;
	private List<DialogueButton> responseButtons;
	private List<QuestElementSelector> qesList;
	private ThinLordButton taskButton;
	private LordButton backButton;
	private QuestRequirement questReq;
	private List<QuestReward> rewards;
	/**
	 * Response buttons show only in dialogue mode: the screen was opened from a dialogue and is
	 * not yet showing quests.
	 */
	private Predicate<QuestGuiContainer> responseVisibilityPredicate=t-> !t.te.showingQuests && t.te.openedThroughDialogue;
	/**
	 * Lets the back button appear only in the quest view of a screen opened from a dialogue, so
	 * the player can return to the conversation.
	 */
	private Predicate<IGui> backupVisibilityPredicte=t-> {
		QuestGuiContainer cont=(QuestGuiContainer) t;
		return cont.te.showingQuests && cont.te.openedThroughDialogue;
	};
	/**
	 * Ping-pong counter stepped by adj each background draw and used as the horizontal argument
	 * for the slayer target preview.
	 */
	private int iterator = 0;
	private int adj = 2;

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the default background first, then the container, then the hovered tooltip, so
		// each layer overdraws the one before.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	public QuestGuiContainer(int ID, QuestContainer thing) {
		super(thing, 256, 256);
		te=thing;
		responseButtons=new ArrayList<>();
		qesList=new ArrayList<>();
		rewards=new ArrayList<>();
	}
	
	
	/**
	 * Clears and rebuilds every widget list because init can run again, for example on resize;
	 * without the clears the old widgets would remain.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Built without a reference; it reads the bar percentage and selected element through
		// method references each time it is asked.
		new LevelBar(this, x, y, this::getPercentLevel, this::getSelectedElement);
		responseButtons.clear();
		qesList.clear();
		rewards.clear();
		for(int i=0; i<4; i++) {
			// Copied into an effectively final local so each lambda keeps its own index, 0 to 3.
			int buttonIndex=i;
			responseButtons.add(new DialogueButton(this, x+28, y+175+20*i, CommonValues.BLACK, ()->{response(buttonIndex);}, responseVisibilityPredicate));
		}
		// Two columns (left 0 or 229) of three rows (top 175, 202, 229); index = j + 2i gives 0,
		// 2, 4 on the left and 1, 3, 5 on the right, used as the element ordinal in selectElement.
		for(int j=0; j<2; j++) {
			for(int i=0; i<3; i++) {
				int left=j*229;
				int top=175+(i*27);
				int index=j+(i*2);
				qesList.add(new QuestElementSelector(this, x+left, y+top, index, ()->{selectElement(index);}));
			}
		}
		// Six reward slots 20 pixels apart starting at x+120, shown only in the task view of the
		// quest panel.
		for(int j=0; j<6; j++) {
			rewards.add(new QuestReward(this, x+120+(j*20), y+153, ()->te.selectedElement, ()->{return te.showingInfo&&te.showingQuests;}));
		}
		// Flips between lore and task text; it is created with null text, so it stays hidden until
		// the draw code sets a label.
		taskButton=new ThinLordButton(this, x+3, y+152, ()->{
			te.showingInfo=!te.showingInfo;
		}, null, CommonValues.BLACK);
		// Leaving the quest view also clears the selection, so the dialogue branch of the draw
		// code runs again.
		backButton=new LordButtonPredicate(this, x+227, y+6, 26, 26, 36, 61, 0, I18n.func_74838_a("tooltip.book.back"), ()->{
			te.showingQuests=false;
			te.selectedElement=null;
			
		}, backupVisibilityPredicte);
		questReq=new QuestRequirement(this, x+5, y+18, ()->{return te.showingInfo&&te.showingQuests;});
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Reset every frame so a collection requirement from a previous quest or view is not shown
		// again.
		questReq.clear();
		EntityLivingBase eToRender=null;
		// Steps by 2 and reverses once it reaches the width or drops to 0, so it sweeps back and
		// forth across the panel width.
		iterator += adj;
        // Out of bounds
        if (iterator >= field_146999_f || iterator <= 0)
        {
            // Reverse the direction of the added value
            adj = -adj;
        }
		GL11.glColor4f(1, 1, 1, 1.0f);
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/quest.png"));
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		EntityPlayer p=Minecraft.func_71410_x().field_71439_g;
		IQuest quests=p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
		ILordLevel playerLevel=p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
		// Hidden by default each frame; only the quest branch below shows it again.
		taskButton.setVisible(false);
		if(!te.showingQuests && te.openedThroughDialogue) {
			EElements lord=EElements.values()[te.lordNum];
			// An empty id means the conversation has not started: "conv1" for a lord with level 0,
			// no XP and no quest; "convML" plus the level for levels 1 to 6 with no XP and no
			// quest (level 3 gives "convML3"); otherwise "convM".
			if(te.dialogueId.equals("")) {
				te.dialogueId="conv";
				if(playerLevel.getLevel(lord)==0 && playerLevel.getXp(lord)==0 && quests.getQuest(lord)==null) {
					te.dialogueId=ModHelper.concat(te.dialogueId, "1");
				}
				else if(playerLevel.getLevel(lord)!=0 && playerLevel.getXp(lord)==0 && quests.getQuest(lord)==null && playerLevel.getLevel(lord)<7){
					te.dialogueId=ModHelper.concat("convML", playerLevel.getLevel(lord));
				}
				else {
					te.dialogueId=ModHelper.concat(te.dialogueId, "M");
				}
			}
			else if(playerLevel.getXp(lord)==0 && playerLevel.getLevel(lord)!=0 && te.dialogueId.equals("convM32") && playerLevel.getLevel(lord)<7) {
				te.dialogueId=ModHelper.concat("convML", playerLevel.getLevel(lord));
			}
			// Any "convML" entry falls back to "convM32" once the player has XP for this lord.
			if(te.dialogueId.contains("convML") && playerLevel.getXp(lord)!=0) {
				te.dialogueId="convM32";
			}
			// Sends "uuid#dimension#dialogueId" to the server on every background draw while in
			// dialogue mode.
			DialogueMessageS.sendToServer(new DialogueMessage(ModHelper.concat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), "#", Minecraft.func_71410_x().field_71439_g.func_130014_f_().field_73011_w.getDimension(), "#", te.dialogueId)));
			for(int i=0; i<4; i++) {
				// Keys have the form lord.<name>.<dialogueId>.response1 to response4; a missing
				// key clears the button text.
				String toTranslate=ModHelper.concat("lord.", lord.func_176610_l(), ".", te.dialogueId, ".response", (i+1));
				if(I18n.func_94522_b(toTranslate)) {
					// The marker characters =, # and ~ steer response() and are removed from the
					// visible label.
					responseButtons.get(i).setText(I18n.func_74838_a(toTranslate).replaceAll("=|#|~", ""));
				}
				else {
					responseButtons.get(i).setText(null);
				}
			}
			String s=I18n.func_74838_a(ModHelper.concat("lord.", lord.func_176610_l(), ".", te.dialogueId, ".text"));
			// Wraps the dialogue text to 240 pixels before printing it line by line.
			List<String> strings=field_146289_q.func_78271_c(s, 240);
			printOutText(strings);
			
		}
		else if(te.selectedElement!=null){
			int levelColour=0;
			switch(te.selectedElement) {
			case WATER:
				levelColour=new Color(0, 0, 255).getRGB();
				break;
			case EARTH:
				levelColour=new Color(255, 128, 0).getRGB();
				break;
			case FIRE:
				levelColour=new Color(255, 0, 0).getRGB();
				break;
			case AIR:
				levelColour=new Color(255, 255, 0).getRGB();
				break;
			case LIGHT:
				levelColour=new Color(255, 255, 255).getRGB();
				break;
			case DARK:
				levelColour=new Color(128, 0, 200).getRGB();
				break;
				default:
					break;
			}
			currentXP=playerLevel.getXp(te.selectedElement);
			// Each level needs (level+1)*10 XP; at level 2 with 15 XP, maxXP is 30, percent 0.5
			// and percentLevel 127 out of 254.
			maxXP=(playerLevel.getLevel(te.selectedElement)+1)*10;
			double percent=((double)currentXP)/((double)maxXP);
			percentLevel=(int) (percent*254);
			Quest quest=quests.getQuest(te.selectedElement);
			if(quest!=null) {
				String s="Showing: Lore";
				if(te.showingInfo) {
					s="Showing: Task";
				}
				taskButton.setText(s);
				taskButton.setVisible(true);
				if(!te.showingInfo) {
					printOutText(quests.getQuest(te.selectedElement).getQuestInfo());
				}
				else {
					// Only the first stage decides the preview: a slayer stage renders its target
					// entity and a collection stage fills the requirement widget.
					if(quest.stages.get(0) instanceof SlayerStage) {
						SlayerStage sStage=(SlayerStage) quest.stages.get(0);
						eToRender=(EntityLivingBase) sStage.getTargetInstance();
					}
					else if(quest.stages.get(0) instanceof CollectionStage){
						CollectionStage sStage=(CollectionStage)quest.stages.get(0);
						questReq.setRequirement(sStage.target, sStage.amt());
					}
					// Fills the six slots in order from the quest's rewards and clears any slot
					// beyond its reward count.
					for(int i=0; i<rewards.size(); i++) {
						if(quest.rewards.size()>i) {
							rewards.get(i).setReward(quest.rewards.get(i));
						}
						else {
							rewards.get(i).setReward(null);
						}
					}
					int i=0;
					for(Stage stage:quest.stages) {
						func_73731_b(field_146289_q, stage.getStageTask(), x+5, y+8+i*10, Color.ORANGE.getRGB());
						i++;
					}
					int rgb=new Color(255, 241, 0).getRGB();
					func_73731_b(field_146289_q, I18n.func_74838_a("quest.reward.name"), x+120, y+140, rgb);
				}
			}
			else {
				for(QuestReward r:rewards) {
					r.setReward(null);
				}
			}
			// Draws the level number centred on a point one label width to the left of the panel's
			// x.
			drawCenteredStringNoShadow(field_146289_q, ""+playerLevel.getLevel(te.selectedElement), (x-field_146289_q.func_78256_a(""+playerLevel.getLevel(te.selectedElement))), y+1, levelColour);
		}
		drawElements(mouseX, mouseY);
		if(eToRender!=null) {
			// The preview uses x-iterator as its horizontal argument, so the entity's pose follows
			// the sweeping counter.
			GuiInventory.func_147046_a(x+40, y+120, 30, x-iterator, 0.0f, eToRender);
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		drawTooltips(mouseX, mouseY);
	}
	
	public void drawCenteredStringNoShadow(FontRenderer fontRendererIn, String text, int x, int y, int color)
    {
        func_73731_b(fontRendererIn, text, x - fontRendererIn.func_78256_a(text) / 2, y, color);
    }
	
	public void printOutText(List<String> textToPrint) {
		int yOff=8;
		int xOff=5;
		for(int i=0; i<textToPrint.size(); i++) {
			func_73731_b(field_146289_q, textToPrint.get(i), x+xOff, y+yOff, Color.ORANGE.getRGB());
			if(yOff==160)  {
				yOff=10;
			}
			yOff+=10;
		}
	}
	
	
	public EElements getSelectedElement() {
		return te.selectedElement;
	}
	
	public int getPercentLevel() {
		return percentLevel;
	}
	public int getCurrentXP() {
		return currentXP;
	}
	public int getMaxXP() {
		return maxXP;
	}
	
	/**
	 * Reads the raw translation for the chosen response and acts on its markers: "~" anywhere
	 * closes the screen without messaging the server; a trailing "#" steps back by dropping the
	 * last character of dialogueId ("conv12" becomes "conv1"); a trailing "=" runs
	 * ModHelper.runCode; otherwise response 2 from "conv1" moves to "conv12".
	 */
	public void response(int index) {
		EntityPlayer p=Minecraft.func_71410_x().field_71439_g;
		String text=I18n.func_74838_a(ModHelper.concat("lord.", EElements.values()[this.te.lordNum].func_176610_l(), ".", te.dialogueId, ".response", (index+1)));
		if(text.contains("~")) {
			p.func_71053_j();
		}
		else if(text.charAt(text.length()-1)=='#') {
			// These branches send "uuid~dimension~index", separated by "~" where the per-frame
			// dialogue message uses "#".
			DialogueMessageS.sendToServer(new DialogueMessage(ModHelper.concat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), "~", Minecraft.func_71410_x().field_71439_g.func_130014_f_().field_73011_w.getDimension(), "~", index)));
			this.te.dialogueId=this.te.dialogueId.substring(0, this.te.dialogueId.length()-1);
		}
		else if(text.charAt(text.length()-1)=='=') {
			DialogueMessageS.sendToServer(new DialogueMessage(ModHelper.concat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), "~", Minecraft.func_71410_x().field_71439_g.func_130014_f_().field_73011_w.getDimension(), "~", index)));
			ModHelper.runCode(p, this.te, index);
		}
		else {
			DialogueMessageS.sendToServer(new DialogueMessage(ModHelper.concat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), "~", Minecraft.func_71410_x().field_71439_g.func_130014_f_().field_73011_w.getDimension(), "~", index)));
			this.te.dialogueId+=(index+1);
		}
	}
	
	/**
	 * Holding shift on a screen not opened from a dialogue sends a message ending in "c" for a
	 * deletable quest instead of changing the selection.
	 */
	public void selectElement(int index) {
		if(GuiScreen.func_146272_n() && !te.openedThroughDialogue) {
			EntityPlayer p=Minecraft.func_71410_x().field_71439_g;
			IQuest quests=p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
			Quest q=quests.getQuest(EElements.values()[index]);
			if(q!=null) {
				if(q.canDelete()) {
					DialogueMessageS.sendToServer(new DialogueMessage(ModHelper.concat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString(), "~", Minecraft.func_71410_x().field_71439_g.func_130014_f_().field_73011_w.getDimension(), "~", index, "~", "c")));
				}
			}
		}
		else if(te.selectedElement==EElements.values()[index]) {
			te.selectedElement=null;
			te.showingQuests=false;
		}
		else {
			te.selectedElement=EElements.values()[index];
			te.showingQuests=true;
		}
	}
}
