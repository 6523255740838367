package com.dorlaro.lordcraft.Utils.GUI;

import net.minecraft.client.gui.GuiTextField;

/**
 * Text fields receive every click, hovered or not, so they can gain or lose focus themselves.
 */
public interface ITextField extends IClickable {

    /**
     * Draws the text box
    */
    default void drawTextBox() {
        this.getTextField().func_146194_f();
    }

    /**
     * Gets the text in the text field
     */
    default String getText() {
        return this.getTextField().func_146179_b();
    }

    /**
     * Gets the text field object
     */
    GuiTextField getTextField();

}
