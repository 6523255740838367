package com.dorlaro.lordcraft.Utils.GUI;

/**
 * Denotes an object that should listen for being clicked.
 */
public interface IClickable extends IHoverable {

    /**
     * This method is called when this button is clicked.
     * @param button the button clicked.
     */
    void onClick(int mouseX, int mouseY, int button);
}
