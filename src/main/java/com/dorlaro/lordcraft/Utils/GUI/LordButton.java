package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

/**
 * A clickable, textured button that runs a Runnable on click and shows one tooltip string. It
 * starts hidden, so it is neither drawn nor hoverable until setVisible(true) is called, because
 * hovering also checks visibility. draw binds its sheet, draws the back and then the front, and
 * binds the sheet again, so the index it returns still matches what is bound for the next element.
 */
public class LordButton extends GuiElement implements IClickable {

    /** What to do when clicked */
    private Runnable click;

    /** Height and width of the button */
    private int height;
    private int width;

    /** The sprite sheet's u and v locations */
    protected int u;
    protected int v;

    /** The tooltip associated with the button */
    protected String tooltip;

    public LordButton(LordGuiContainer container, int x, int y, int width, int height, int u, int v, int sheet, String tooltip, Runnable click) {
        super(container, x, y, sheet);
        this.visible = false;
        this.height = height;
        this.width = width;
        this.u = u;
        this.v = v;
        this.tooltip = tooltip;
        this.click = click;
    }

    @Override
    public void onClick(int mouseX, int mouseY, int mouseButton) {
        // The mouse position and button are ignored. The container only calls this for a button
        // the mouse is over.
        click.run();
    }

    @Override
    public List<String> getTooltip() {
        return ModHelper.wrap(tooltip);
    }

    @Override
    public int draw(final int current, int mouseX, int mouseY) {
        int i = super.draw(current, mouseX, mouseY);
        drawBack(mouseX, mouseY);
        drawFront(mouseX, mouseY);
        setupSpriteSheet();
        return i;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /** The drawing in the back of the button */
    protected void drawBack(int mouseX, int mouseY) {
        int xOff = u;
        int yOff = v;
        if (this.hovering(mouseX, mouseY)) {
            // The hovered sprite sits right beside the normal one: with u 0 and width 20, the
            // normal sprite is read at 0 and the hovered one at 20.
            xOff += this.getWidth();
        }
        this.container.getGui().func_73729_b(x, y, xOff, yOff, this.getWidth(), this.getHeight());
    }

    /** The drawing in the front of the button */
    protected void drawFront(int mouseX, int mouseY) {}

    public void setV(int v) {
        this.v = v;
    }

    public void setU(int u) {
        this.u = u;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setClick(Runnable click) {
        this.click = click;
    }

}
