package com.dorlaro.lordcraft.Utils.GUI;

import java.util.function.Predicate;

/**
 * A button whose visibility is the predicate's result against its container on each call, so
 * neither the hidden start set by LordButton nor setVisible has any effect on it.
 */
public class LordButtonPredicate extends LordButton implements IClickable {

    private Predicate<IGui> visibilityPredicate;

    public LordButtonPredicate(LordGuiContainer container, int x, int y, int width, int height, int u, int v, int sheet, String tooltip, Runnable click, Predicate<IGui> visibilityPredicate) {
        super(container, x, y, width, height, u, v, sheet, tooltip, click);
        this.visibilityPredicate = visibilityPredicate;
    }

    @Override
    public boolean isVisible() {
        return visibilityPredicate.test(container);
    }

}
