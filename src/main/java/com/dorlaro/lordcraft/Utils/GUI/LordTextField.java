/*
 * A text field that runs the owner's onType callback after each keystroke the base handler reports
 * as handled. Rejected keys trigger nothing, and key handling itself stays in GuiTextField.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class LordTextField extends GuiTextField
{
	private Runnable onType;
	
	public LordTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height, Runnable onType)
	{
		super(componentId, fontrendererObj, x, y, par5Width, par6Height);
		this.onType = onType;
	}
	
    public boolean func_146201_a(char typedChar, int keyCode)
    {
    	boolean handled = super.func_146201_a(typedChar, keyCode);
    	// onType is called with no null check, so a field built with null fails on its first
    	// handled key.
    	if (handled) onType.run();
    	return handled;
    }
}
