/*
 * A 256 by 5 bar whose fill width comes from a supplier and whose fill colour pulses between two
 * colours picked by an EElements value. Each drawElements pass ticks it once, moving val one step
 * along a 0 to 255 ramp that draw turns into a blend factor. getTooltip casts the container to
 * QuestGuiContainer to read XP values.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.awt.Color;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ITickable;

public class LevelBar extends GuiElement implements ITickable, IHoverable {

    private Supplier<EElements> element;
    private Supplier<Integer> displayWid;
    private int inc;
    private int val;

    public LevelBar(IGui container, int x, int y, Supplier<Integer> displayWid, Supplier<EElements> element) {
        super(container, x, y);
        this.inc = 1;
        this.val = 0;
        this.displayWid = displayWid;
        this.element = element;
    }

    @Override
    public int draw(final int current, final int mouseX, final int mouseY) {
        int i = super.draw(current, mouseX, mouseY);

        if (this.hovering(mouseX, mouseY)) {
            this.container.getGui().func_73729_b(x, y, 0, 215, this.getWidth(), this.getHeight());
        }

        Color c1 = getC1();
        Color c2 = getC2();
        float r = c1.getRed();
        float g = c1.getGreen();
        float b = c1.getBlue();

        // Blend towards the second colour as val pulses between 0 and 255
        if (c2 != null && val != 0) {
            float r1 = c2.getRed();
            float g1 = c2.getGreen();
            float b1 = c2.getBlue();

            // Example: val 51 gives percent 0.2, so each channel becomes 0.2 of c2 plus 0.8 of c1.
            // With no second colour, or at val 0, the bar stays c1.
            float percent = (float) val / 255;
            r = percent * r1 + (1.0f - percent) * r;
            g = percent * g1 + (1.0f - percent) * g;
            b = percent * b1 + (1.0f - percent) * b;
        }

        // The channels are in the 0 to 255 range up to here and are scaled to the 0 to 1 range the
        // colour call takes.
        r = r / 255;
        g = g / 255;
        b = b / 255;

        GlStateManager.func_179131_c(r, g, b, 1.0F);
        // The fill is 3 rows tall, inset by one pixel inside the 5-row element.
        this.container.getGui().func_73729_b(x + 1, y + 1, 0, 253, displayWid.get(), 3);
        // The colour is reset to white so later elements are not tinted.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        return i;
    }

    @Override
    public boolean isVisible() {
        return this.element.get() != null;
    }

    @Override
    public void func_73660_a() {
        // val starts at 0 with a step of 1, climbs to 255, reverses and falls back to 0, so one
        // full pulse takes 510 ticks.
        val += inc;
        if (val == 255 || val == 0) inc = -inc;
    }

    private Color getC1() {
        return EElements.c1s[element.get().ordinal()];
    }

    private Color getC2() {
        return EElements.c2s[element.get().ordinal()];
    }

    @Override
    public int getHeight() {
        return 5;
    }

    @Override
    public int getWidth() {
        return 256;
    }

    @Override
    public List<String> getTooltip() {
        QuestGuiContainer cont = (QuestGuiContainer) this.container;
        return ModHelper.wrap(ModHelper.concat("XP: ", cont.getCurrentXP(), " / ", cont.getMaxXP()));
    }

}
