package com.dorlaro.lordcraft.Utils.GUI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;

/**
 * A screen holding GuiElements; it tracks which sprite sheet is bound so elements can skip
 * redundant binds.
 */
public interface IGui {

    /** Get the current spritesheet */
    int getSpriteSheet();

    /** Set the current spritesheet */
    void setSpriteSheet(int value);

    /** Get the Gui */
    Gui getGui();

    /** Get the elements to be drawn */
    public List<GuiElement> getElements();

    /** Set the elements to be drawn */
    public void setElements(List<GuiElement> elements);

    /** Constructs the fields */
    default void constructIGui() {
        // Must run before any element is constructed, since GuiElement adds itself to this list.
        setElements(new ArrayList<GuiElement>());
        // -1 matches no sheet index, so the first element drawn always binds its texture.
        setSpriteSheet(-1);
    }

    /** Adds a element */
    default void addElement(final GuiElement e) {
        getElements().add(e);
    }

    /** Draws all the visible elements */
    public void drawElements(int mouseX, int mouseY);
}
