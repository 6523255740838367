package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

/**
 * Denotes an object that should be treated as a potential hovering object
 *
 */
public interface IHoverable {

    public int getX();

    public int getY();

    public int getHeight();

    public int getWidth();

    /**
     * Determines if the mouse is hovering over the object.
     *
     * @return if the mouse is currently hovering over this object
     */
    default boolean hovering(int mouseX, int mouseY) {
        // The right and bottom edges are x + width and y + height; invisible elements never count
        // as hovered.
        return getElement().isVisible() && ModHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX() + getWidth(), getY() + getHeight());
    }

    /**
     * @return
     * The lines of tooltip information to be displayed.
     */
    public List<String> getTooltip();

    /**
     * Assumes the implementor is a GuiElement; any other implementor throws ClassCastException
     * here.
     */
    default GuiElement getElement() {
        return (GuiElement) this;
    }

}
