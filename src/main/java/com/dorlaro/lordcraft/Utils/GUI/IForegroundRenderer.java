package com.dorlaro.lordcraft.Utils.GUI;

/**
 * Elements implementing this are collected during drawElements and drawn later, after the
 * background pass.
 */
public interface IForegroundRenderer {

    /**
     * Draw the foreground of the object
     */
    void drawForeground(int mouseX, int mouseY);
}
