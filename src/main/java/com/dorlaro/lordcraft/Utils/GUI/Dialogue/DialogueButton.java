/*
 * A 200x20 dialogue option whose label is supplied later through setText; it counts as visible
 * only while a label exists and the given predicate accepts the owning container, which must be a
 * QuestGuiContainer. drawBack draws its sprite from the u and v given to the parent, and
 * drawForeground draws the label in the given color.
 */
package com.dorlaro.lordcraft.Utils.GUI.Dialogue;

import com.dorlaro.lordcraft.Utils.GUI.IForegroundRenderer;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;

//Larger button for dialogue options
public class DialogueButton extends LordButton implements IForegroundRenderer {
	
	//Variables
	private String			text;
	private int				color;
	private Predicate<QuestGuiContainer> visibility;
	
	
	//Constructor
	public DialogueButton(LordGuiContainer container, int x, int y, int color, Runnable onClick, Predicate<QuestGuiContainer> visibility) {
		// The 0 and 165 passed here come back as u and v in drawBack.
		super(container, x, y, 200, 20, 0, 165, 0, "", onClick);
		
		this.color = color;
		this.visibility = visibility;
		
	}

	/** {@inheritDoc} */
	@Override
	public void drawForeground(int mouseX, int mouseY) {
		
		// The label stays null until setText is called, so nothing is drawn and isVisible is false
		// until then.
		if (text != null)
			Minecraft.func_71410_x().field_71466_p.func_175065_a(text, x + 8 - ((LordGuiContainer) container).x, y + 6 - ((LordGuiContainer) container).y, color, false);
		
	}

	/** {@inheritDoc} */
	@Override
	protected void drawBack(int mouseX, int mouseY) {
		
		int xOff = u;
		int yOff = v;
		// The hover sprite sits one button height lower, so v 165 becomes 185.
		if (hovering(mouseX, mouseY))
			yOff += getHeight();
			
		container.getGui().func_73729_b(x, y, xOff, yOff, this.getWidth(), this.getHeight());
		
	}

	/** {@inheritDoc} */
	@Override
	public boolean isVisible() {
		// The predicate runs on every call, and the cast throws if the container is not a
		// QuestGuiContainer.
		return visibility.test((QuestGuiContainer) container) && text != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public java.util.List<String> getTooltip() {
		return null;
	}
	
	/**
	 * @param text The new text of the button
	 */
	public void setText(String text) {
		this.text = text;
	}
	
}
