/*
 * A text input element for the GUI. It pairs a LordTextField with a 113x20 frame drawn from the
 * GUI texture, and the frame changes when the mouse is over it. Clicks are routed through the
 * container's shared clickedAField flag and selectedTextField. Visibility is decided by a
 * predicate over the container. The constructor casts the container to LordGuiContainer, so it
 * must be one.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiTextField;

public class LordTextBox extends GuiElement implements ITextField
{
	private LordTextField textField;
	private Predicate<IGui> visiblePredicate;
	
	public LordTextBox(IGui container, int x, int y, int index, Predicate<IGui> visiblePredicate, Runnable onType)
	{
		super(container, x, y);
		
		LordGuiContainer lordContainer = (LordGuiContainer) container;
		// The field sits 7 and 6 pixels inside the frame and is 99x10. It uses the container's
		// font renderer and passes onType through so that keystrokes reach the owner.
		textField = new LordTextField(index, lordContainer.field_146297_k.field_71466_p, x + 7, y + 6, 99, 10, onType);
		textField.func_146193_g(-1);
		textField.func_146204_h(-1);
		textField.func_146185_a(false);
		// Caps the text the field accepts at 35 characters.
		textField.func_146203_f(35);
		
		this.visiblePredicate = visiblePredicate;
	}
	
	public int draw(int currentSheet, int mouseX, int mouseY)
	{
		int sheet = super.draw(currentSheet, mouseX, mouseY);
		// The frame comes from texture u=113, v=113 normally, or v=133 when hovered. It is 113x20,
		// the same as getWidth and getHeight.
		container.getGui().func_73729_b(x, y, 113, 113 + (hovering(mouseX, mouseY) ? 20 : 0), 113, 20);
		
		return sheet;
	}

	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		LordGuiContainer lordContainer = (LordGuiContainer)this.container;
		
		// clickedAField is shared by every box that handles the same click. Only while it is still
		// false does this box test the click against its field. On a hit, the box becomes the
		// selected field and sets the flag.
		if (!lordContainer.clickedAField)
		{
			if (textField.func_146192_a(mouseX, mouseY, mouseButton))
			{
				lordContainer.selectedTextField = textField;
				lordContainer.clickedAField = true;
			}
		}
		else lordContainer.selectedTextField = null;
	}

	@Override
	public boolean isVisible()
	{
		return visiblePredicate.test(container);
	}

	@Override
	public int getHeight()
	{
		return 20;
	}

	@Override
	public int getWidth()
	{
		return 113;
	}

	@Nonnull
	@Override
	public List<String> getTooltip()
	{
		return new ArrayList<String>();
	}
	
	@Override
	public GuiTextField getTextField()
	{
		return textField;
	}
}
