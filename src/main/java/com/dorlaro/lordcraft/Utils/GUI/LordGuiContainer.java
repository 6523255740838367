package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.Container;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A container screen that centres itself, owns the list of GuiElements and forwards drawing,
 * tooltips, clicks and key presses to them. Elements add themselves to the list when built, and
 * init clears it, so any element made before init is dropped. drawElements draws each visible
 * element while tracking which sheet index is bound, and it collects the foreground renderers that
 * drawTooltips uses, so it must run first.
 */
public abstract class LordGuiContainer extends GuiContainer implements IGui {

    /** Selection box colour */
    private static final int selectColour = new Color(255, 255, 255, 80).getRGB();

    /** List of {@link GuiElement} that we will use to determine what to draw */
    protected List<GuiElement> elements;

    /** Current spritesheet index */
    protected int currentSheet;

    /** Xcoord to get offset for mouse position and drawing */
    public int x;

    /** Ycoord to get offset for mouse position and drawing */
    public int y;

    /** Mouse position adjusted by yoffset */
    protected int mouseYAdj = 0;

    /** Mouse position adjusted by xoffset */
    protected int mouseXAdj = 0;

    protected GuiTextField selectedTextField;
    protected boolean clickedAField = false;

    /** List for drawing things in the foreground */
    private List<IForegroundRenderer> foregroundDrawing;

    public LordGuiContainer(Container inventorySlotsIn, int xSize, int ySize) {
        super(inventorySlotsIn);
        // The sizes go into the inherited fields that init uses to centre the screen.
        this.field_146999_f = xSize;
        this.field_147000_g = ySize;
        // This creates the element list and sets the sheet to -1, so the first element drawn
        // always binds its own sheet.
        this.constructIGui();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // This centres the container: a width of 427 with xSize 176 gives (427 - 176) / 2 = 125 by
        // integer division.
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
        this.mouseXAdj = this.x;
        this.mouseYAdj = this.y;
        // Elements built before this call are lost, so they have to be created after it runs.
        this.elements.clear();
    }

    protected static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return ModHelper.mouseInArea(mouseX, mouseY, x1, y1, x2, y2);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);

        // The index is reset after this frame's drawing so that the first element of the next
        // drawElements pass binds its sheet, even if other textures were bound in between.
        this.currentSheet = -1;

        GlStateManager.func_179140_f();
        GlStateManager.func_179084_k();
        // Text fields are drawn last, above everything else, and only while they are visible.
        for (final GuiElement g : this.elements) {
            if (g instanceof ITextField && g.isVisible()) {
                ((ITextField) g).drawTextBox();
            }
        }
    }

    /**
     * foregroundDrawing is only created in drawElements, so this needs an earlier drawElements
     * call, and it reuses the list from that call.
     */
    public void drawTooltips(int mouseX, int mouseY) {
        //draw all the foregrounds
        for (final IForegroundRenderer f : this.foregroundDrawing) {
            f.drawForeground(mouseX, mouseY);
        }

        final List<String> lines = new ArrayList<>();
        // The tooltips of every hovered element are joined in list order, so overlapping elements
        // show all their lines in one box.
        for (GuiElement g : this.elements) {
            if (g instanceof IHoverable && (((IHoverable) g).hovering(mouseX, mouseY))) {
                List<String> tooltip = ((IHoverable) g).getTooltip();
                if (tooltip != null) lines.addAll(tooltip);
            }
        }
        // This moves the text into container-relative coordinates and lifts it by half its height:
        // three lines give (3 + 1) * 9 / 2 = 18.
        if (!lines.isEmpty()) this.drawHoveringText(lines, mouseX - x - 4, mouseY - mouseYAdj - ((lines.size() + 1) * 9) / 2, field_146289_q);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        clickedAField = false;
        for (GuiElement g : this.elements) {
            if (g instanceof IClickable) {
                // Every text field gets each click, whether the mouse is over it or not, and does
                // not end the loop, so each one also sees clicks outside its own area.
                if (g instanceof ITextField) {
                    ((IClickable) g).onClick(mouseX, mouseY, mouseButton);
                } else if (((IClickable) g).hovering(mouseX, mouseY)) {
                    ((IClickable) g).onClick(mouseX, mouseY, mouseButton);
                    // The first hovered clickable that is not a text field, in list order, takes
                    // the click, and the inherited click handling is skipped.
                    return;
                }
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    protected void drawSTDSelectionBox(int x, int y) {
        this.drawSelectionBox(x, y, 18, 18);
    }

    protected void drawSelectionBox(int x, int y, int width, int height) {
        // This fills from (x, y) to (x + width, y + height) with the translucent selectColour.
        func_73734_a(x, y, x + width, y + height, selectColour);
    }

    /** Draws a String to the screen without shadow */
    public void drawStringNoShadow(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_78276_b(text, x, y, color);
    }

    /** Draws a String wrapped to the given width, one line below the other */
    public void drawSplitString(FontRenderer fontRenderer, String text, int x, int y, int width, int color) {
        List<String> strings = fontRenderer.func_78271_c(text, width);
        for (String s : strings) {
            fontRenderer.func_175065_a(s, x, y, color, false);
            // Each line moves down by the font's field_78288_b plus 3 pixels of spacing.
            y += fontRenderer.field_78288_b + 3;
        }
    }

    /** Draws all the visible elements found in {@link #elements} */
    @Override
    public void drawElements(final int mouseX, final int mouseY) {
        // A new list is made on each pass, so only elements visible in this pass get a foreground
        // call.
        this.foregroundDrawing = new ArrayList<>();
        int current;
        GL11.glColor4f(1, 1, 1, 1);
        for (final GuiElement g : this.getElements()) {
            if (!g.isVisible()) continue;
            // An element is ticked here once for each pass in which it is visible, just before it
            // is drawn.
            if (g instanceof ITickable) {
                ((ITickable) g).func_73660_a();
            }
            // Each element gets the index that is currently bound and returns the one it leaves
            // bound. With sheets 0, 0, 1 after a reset to -1, the first and third elements bind
            // and the second does not.
            current = g.draw(this.getSpriteSheet(), mouseX, mouseY);
            this.setSpriteSheet(current);
            if (g instanceof IForegroundRenderer) this.foregroundDrawing.add((IForegroundRenderer) g);
        }
    }

    public void drawStars(final int xC, final int yC, final int width, final int height, final int mouseX, final int mouseY, final char color) {
        // Each letter limits colour writes to the channels it allows, with alpha writes off. Any
        // other character leaves the mask as it is.
        switch (color) {
            case 'b':
                GL11.glColorMask(false, false, true, false); //Set the colours we want to allow
                break;
            case 'c':
                GL11.glColorMask(false, true, true, false); //Set the colours we want to allow
                break;
            case 'g':
                GL11.glColorMask(false, true, false, false); //Set the colours we want to allow
                break;
            case 'p':
                GL11.glColorMask(true, false, true, false); //Set the colours we want to allow
                break;
            case 'r':
                GL11.glColorMask(true, false, false, false); //Set the colours we want to allow
                break;
            case 'w':
                GL11.glColorMask(true, true, true, false); //Set the colours we want to allow
                break;
            case 'y':
                GL11.glColorMask(true, true, false, false); //Set the colours we want to allow
                break;
        }

        // Three layers follow, each offset by the mouse distance from the origin divided by 16, 12
        // and 6, so nearer layers move more. A mouse 96 pixels right of x gives offsets of 6, 8
        // and 16.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_res_3.png"));
        this.func_73729_b(xC, yC, (mouseX - x) / 16, (mouseY - y) / 16, width, height);

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_res_2.png"));
        this.drawPartialRect(xC, yC, (mouseX - x) / 12, (mouseY - y) / 12, width, height);

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_res_1.png"));
        this.drawPartialRect(xC, yC, (mouseX - x) / 6, (mouseY - y) / 6, width, height);

        // This turns all four channels back on, alpha included, for later drawing.
        GL11.glColorMask(true, true, true, true); //Reset the colours
    }

    public void drawPartialRect(final int x, final int y, final int textureX, final int textureY, final int width, final int height) {
        // 0.00390625 is 1/256, which turns pixel positions into texture coordinates on a 256 pixel
        // texture.
        final float scale = 0.00390625F;
        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // 7 is the GL_QUADS constant; the corners go bottom-left, bottom-right, top-right,
        // top-left.
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // The texture coordinates are pulled in by a quarter pixel on each side of the region.
        bufferbuilder.func_181662_b(x + 0, y + height, this.field_73735_i).func_187315_a((textureX + 0.25) * scale, (textureY + height - 0.25) * scale).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a((textureX + width - 0.25) * scale, (textureY + height - 0.25) * scale).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + 0, this.field_73735_i).func_187315_a((textureX + width - 0.25) * scale, (textureY + 0.25) * scale).func_181675_d();
        bufferbuilder.func_181662_b(x + 0, y + 0, this.field_73735_i).func_187315_a((textureX + 0.25) * scale, (textureY + 0.25) * scale).func_181675_d();
        tessellator.func_78381_a();
    }

    /**
     * This maps the whole bound texture, 0 to 1 on both axes, onto the rectangle, stretching it to
     * the given width and height.
     */
    public void drawScaledRect(final int x, final int y, final int width, final int height) {
        // Render the body
        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b(x, y + height, this.field_73735_i).func_187315_a(0, 1).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a(1, 1).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y, this.field_73735_i).func_187315_a(1, 0).func_181675_d();
        bufferbuilder.func_181662_b(x, y, this.field_73735_i).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();
    }

    @Override
    public int getSpriteSheet() {
        return this.currentSheet;
    }

    @Override
    public void setSpriteSheet(int value) {
        this.currentSheet = value;
    }

    @Override
    public Gui getGui() {
        return this;
    }

    @Override
    public List<GuiElement> getElements() {
        return this.elements;
    }

    @Override
    public void setElements(List<GuiElement> elements) {
        this.elements = elements;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The key reaches the inherited handler only when no text field is selected or the
        // selected field's func_146201_a returns false.
        if (selectedTextField == null || !selectedTextField.func_146201_a(typedChar, keyCode)) {
            super.func_73869_a(typedChar, keyCode);
        }
    }

}
