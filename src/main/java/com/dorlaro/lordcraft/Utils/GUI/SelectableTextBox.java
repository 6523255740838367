/*
 * Draws a one-line text label that switches between two colours while the mouse is over it and can
 * run a callback when clicked. Its size follows the text: the width is measured with the game font
 * whenever the text is set, and the height is the font height. Visibility comes first from an
 * optional predicate, then from the page of a book screen, and otherwise from the base element.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;

public class SelectableTextBox extends GuiElement implements IClickable {
	/**
	 * Height is the font line height, fixed when the box is created; width is kept in step with
	 * the text by setText.
	 */
	private int width, height=Minecraft.func_71410_x().field_71466_p.field_78288_b, colour, colour2;
	private String text;
	private Runnable clickFunc=null;
	private Predicate<IGui> visiblePredicate;
	
	public SelectableTextBox(LordGuiContainer container, int x, int y, String text, Color c, Color c2) {
		super(container, x, y);
		// Routed through setText so the width is measured from the start.
		setText(text);
		this.colour=c.getRGB();
		this.colour2=c2.getRGB();
	}
	
	public SelectableTextBox(LordGuiContainer container, int x, int y, String text, Color c, Color c2, Predicate<IGui> visiblePredicate) {
		this(container, x, y, text, c, c2);
		this.visiblePredicate=visiblePredicate;
	}

	/**
	 * Does nothing until a callback has been given with setClickFunc.
	 */
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		if(clickFunc!=null)
			clickFunc.run();
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int ret=super.draw(currentSheet, mouseX, mouseY);
		// colour2 is the hover colour and colour the normal one.
		if(hovering(mouseX, mouseY)) {
			((LordGuiContainer)container).drawStringNoShadow(Minecraft.func_71410_x().field_71466_p, text, getX(), getY(), colour2);
		}
		else
			((LordGuiContainer)container).drawStringNoShadow(Minecraft.func_71410_x().field_71466_p, text, getX(), getY(), colour);
		return ret;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		// Returns a new empty list on each call, so callers can change it without affecting the
		// box.
		return new ArrayList<String>();
	}
	
	public void setClickFunc(Runnable clickFunc) {
		this.clickFunc=clickFunc;
	}
	
	public void setText(String text) {
		this.width=Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
		this.text=text;
	}
	public void setColour(int c) {
		this.colour=c;
	}
	
	public void setColour2(int colour2) {
		this.colour2 = colour2;
	}

	/**
	 * A given predicate overrides everything else; without one, a box on a book screen shows only
	 * on page 0.
	 */
	@Override
	public boolean isVisible() {
		if(visiblePredicate!=null) {
			return visiblePredicate.test(container);
		}
		if(container instanceof BookGuiContainer) {
			return ((BookGuiContainer)container).getPage()==0;
		}
		return super.isVisible();
	}

}
