/*
 * Client screen for the rune crafter that draws the panel, an assemble button and a disassemble
 * button, and their tooltips, and sends a network request when an enabled button is left-clicked.
 * The background pass recomputes canAssemble and canDisassemble from the tile entity's three slots
 * each frame. The click handler only reads those flags, so a click acts on the state seen in the
 * last drawn frame. Button hit tests use the panel origin stored by the init method.
 */
package com.dorlaro.lordcraft.Blocks.RuneCrafter;

import com.dorlaro.lordcraft.Items.CrystalItem;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Utils.Networking.RuneCrafting.RuneMessage;
import com.dorlaro.lordcraft.Utils.Networking.RuneCrafting.RuneMessageS;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RuneCrafterGUIContainer extends GuiContainer {

    /**
     * Holds the container, not the tile entity, so slot reads go through te.te.
     */
    public RuneCrafterContainer te = null;
    public int ID = 0;
    /**
     * Top-left corner of the 176x166 panel on screen, set in the init method and used by the
     * tooltip and click hit tests.
     */
    private int x = 0;
    private int y = 0;
    private boolean canAssemble = false;
    private boolean canDisassemble = false;

    public RuneCrafterGUIContainer(int ID, RuneCrafterContainer container) {
        super(container);

        te = container;
        this.ID = ID;
        field_146999_f = 176;
        field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // These locals shadow the fields and use the same centering; a 480x270 screen gives (152,
        // 52).
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/runetable.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Assembly needs the output slot 2 empty.
        canAssemble = te.te.func_70301_a(2).func_190926_b() &&
                !te.te.func_70301_a(0).func_190926_b() &&
                !te.te.func_70301_a(1).func_190926_b() &&
                te.te.func_70301_a(0).func_77973_b() instanceof CrystalItem &&
                te.te.func_70301_a(1).func_77973_b() instanceof RuneItem &&
                te.te.func_70301_a(0).func_77960_j() == 1;

        // Rune metadata packs three digits: hundreds for material, tens for attribute and units
        // for element. For 213 that is material 2, attribute 21 - 20 = 1 and element 213 - 200 -
        // 10 = 3. Only a rune whose element is BLANK may be assembled.
        if (canAssemble) {
            RuneItem.EMaterial mat = RuneItem.EMaterial.values()[te.te.func_70301_a(1).func_77960_j() / 100];
            RuneItem.EAttribute att = RuneItem.EAttribute.values()[te.te.func_70301_a(1).func_77960_j() / 10 - mat.ordinal() * 10];
            RuneItem.EElementType element = RuneItem.EElementType.values()[te.te.func_70301_a(1).func_77960_j() - mat.ordinal() * 100 - att.ordinal() * 10];

            if (element.equals(RuneItem.EElementType.BLANK)) {
                canAssemble = true;
            } else {
                canAssemble = false;
            }
        }

        // Disassembly needs something in output slot 2 and both input slots empty.
        canDisassemble = !te.te.func_70301_a(2).func_190926_b() &&
                te.te.func_70301_a(0).func_190926_b() &&
                te.te.func_70301_a(1).func_190926_b();

        // An enabled button gets the highlight sprite only while hovered, and a disabled one is
        // always overdrawn with the sprite at u=194.
        if (canAssemble) {
            if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18)) {
                this.func_73729_b(x + 145, y + 15, 176, 0, 18, 18);
            }
        } else {
            this.func_73729_b(x + 145, y + 15, 194, 0, 18, 18);
        }

        if (canDisassemble) {
            if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18)) {
                this.func_73729_b(x + 145, y + 45, 176, 18, 18, 18);
            }
        } else {
            this.func_73729_b(x + 145, y + 45, 194, 18, 18, 18);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        x = (this.field_146294_l - this.field_146999_f) / 2;
        y = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The world behind is darkened first, then the panel and slots are drawn, then the tooltip
        // of a hovered slot goes on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The hit test uses absolute mouse coordinates, but this layer draws relative to the
        // panel, so the tooltip position subtracts the origin.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18)) {
            ArrayList<String> lines = new ArrayList<>();
            lines.add("Assemble Runestone");
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        }

        if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18)) {
            ArrayList<String> lines = new ArrayList<>();
            lines.add("Disassemble Runestone");
            this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18)) {
            if (mouseButton == 0) {
                if (canAssemble) {
                    // Prefix "c~" marks an assemble request and is followed by the client player's
                    // UUID.
                    RuneMessageS.sendToServer(new RuneMessage("c~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
            }
        } else if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18)) {
            if (mouseButton == 0) {
                if (canDisassemble) {
                    // Prefix "d~" marks a disassemble request, in the same format.
                    RuneMessageS.sendToServer(new RuneMessage("d~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
            }
        } else {
            // Clicks inside either button area never reach slot handling, even when the button is
            // disabled or a non-left button is used.
            super.func_73864_a(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Both bounds are inclusive, so x1 + 18 as x2 gives a hit area 19 pixels wide.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return mouseX >= x1 &&
                mouseX <= x2 &&
                mouseY >= y1 &&
                mouseY <= y2;
    }

}
