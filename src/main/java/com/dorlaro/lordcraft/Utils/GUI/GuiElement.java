package com.dorlaro.lordcraft.Utils.GUI;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Defines a GUI element that has a start coordinate.
 * 
 * @see {@link LordButton}
 */
public abstract class GuiElement {

    /** The x coordinate start of the gui element */
    protected int x;
    /** The y coordinate start of the gui element */
    protected int y;
    /** The index of the sprite sheet for this element */
    protected int sheetIndex;
    /** The container for this element (used to call gui things like drawing) */
    protected IGui container;
    /** Tells if the element should be displayed or not */
    protected boolean visible = true;

    /**
     * The element registers itself with the container here, so constructing one is enough to have
     * it drawn and clicked; this escapes this before subclass fields are set.
     */
    public GuiElement(IGui container, int x, int y, int sheetIndex) {
        this.x = x;
        this.y = y;
        this.sheetIndex = sheetIndex;
        this.container = container;
        container.addElement(this);
    }

    /**
     * Uses sprite sheet 0, so such elements bind textures/gui/common0.png.
     */
    public GuiElement(IGui container, int x, int y) {
        this(container, x, y, 0);
    }

    /**
     * Sets up the sprite sheet of the element
     * 
     * @return - the index of the sprite sheet
     */
    public int setupSpriteSheet() {
        // The texture path is built from sheetIndex, so sheet 2 binds textures/gui/common2.png.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/common" + sheetIndex + ".png"));
        return sheetIndex;
    }

    /**
     * Draws the GUI element, may include background, sprites, and foreground 
     * 
     * @return the index of the sprite sheet now bound
     */
    public int draw(int current, int mouseX, int mouseY) {
        // Rebinds only when the sheet differs from the one the container last bound, which avoids
        // a texture bind per element when neighbours share a sheet.
        if (sheetIndex != current) setupSpriteSheet();
        // Callers store this as the new current sheet, so it must be the sheet bound after
        // drawing.
        return sheetIndex;
    }

    /**
     * Sets the visibility of the element
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Gets the visibility of the element, used to determine if it is drawn, clickable, etc. */
    public boolean isVisible() {
        return visible;
    }

    /** Gets the x coordinate of the element */
    public int getX() {
        return x;
    }

    /** Gets the y coordinate of the element */
    public int getY() {
        return y;
    }

    /** Sets the x coordinate of the element */
    public void setX(int x) {
        this.x = x;
    }

    /** Sets the y coordinate of the element */
    public void setY(int y) {
        this.y = y;
    }
}
