/*
 * Draws the crafting block's screen and turns left clicks on two 18-pixel buttons into network
 * messages. Each background draw recomputes canAssemble and canDisassemble from the block's four
 * slots, reached through te.te. The click handler reads those same flags, so a click acts on the
 * slot state seen at the last draw. Assemble sends "c~" and disassemble sends "d~", each followed
 * by the string from func_110124_au, through StaffMessageS.
 */
package com.dorlaro.lordcraft.Blocks.StaffCrafter;

import com.dorlaro.lordcraft.Items.AmplificationRod;
import com.dorlaro.lordcraft.Items.CrystalItem;
import com.dorlaro.lordcraft.Utils.Networking.StaffCrafting.StaffMessage;
import com.dorlaro.lordcraft.Utils.Networking.StaffCrafting.StaffMessageS;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class StaffCrafterGUIContainer extends GuiContainer {
    /**
     * Holds the container, not the tile entity; te.te is the StaffCrafterTE.
     */
    public StaffCrafterContainer te = null;
    public int ID = 0;
    /**
     * Top-left corner of the centred panel, cached by func_73866_w_ for the foreground and click
     * code.
     */
    private int x = 0;
    private int y = 0;

    private boolean canAssemble = false;
    private boolean canDisassemble = false;





    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    public StaffCrafterGUIContainer(int ID, StaffCrafterContainer container)
    {
        super(container);
        this.te = container;
        this.ID = ID;

        // These two values serve as the panel's width and height, both for centring and for the
        // texture draw.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1, 1, 1, 1);

        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/stafftable.png"));
        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Assembling needs slot 3 to pass func_190926_b while slots 0 to 2 fail it, with a
        // CrystalItem in slot 0 and an AmplificationRod in slot 2; disassembling needs only slot 3
        // to fail it.
        canAssemble = this.te.te.func_70301_a(3).func_190926_b() &&
                        !this.te.te.func_70301_a(0).func_190926_b() && !this.te.te.func_70301_a(1).func_190926_b() && !this.te.te.func_70301_a(2).func_190926_b() &&
                        this.te.te.func_70301_a(0).func_77973_b() instanceof CrystalItem &&
                        this.te.te.func_70301_a(2).func_77973_b() instanceof AmplificationRod;

        canDisassemble = !this.te.te.func_70301_a(3).func_190926_b() && this.te.te.func_70301_a(0).func_190926_b() && this.te.te.func_70301_a(1).func_190926_b() && this.te.te.func_70301_a(2).func_190926_b();

        if (canAssemble)
        {
            // A slot 0 item whose func_77960_j is 1 also needs a func_190916_E of at least 32 in
            // slot 1; with 20 there, the assemble button stays disabled.
            if (this.te.te.func_70301_a(0).func_77960_j() == 1 && this.te.te.func_70301_a(1).func_190916_E() < 32) { canAssemble = false; }
        }

        //CRAFT
        if (canAssemble)
        {
            // An enabled button is highlighted from texture column 176 only while hovered; a
            // disabled one is always overdrawn from column 194.
            if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18))
            {
                this.func_73729_b(x + 145, y + 15, 176, 0, 18, 18);
            }
        }
        else
        {
            this.func_73729_b(x + 145, y + 15, 194, 0, 18, 18);
        }

        //DISASSEMBLE
        if (canDisassemble)
        {
            if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18))
            {
                this.func_73729_b(x + 145, y + 45, 176, 18, 18, 18);
            }
        }
        else
        {
            this.func_73729_b(x + 145, y + 45, 194, 18, 18, 18);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glColor4f(1, 1, 1, 1);

        if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18))
        {
            ArrayList<String> lines = new ArrayList<>();
            lines.add("Assemble Staff");
            // Offsets the mouse position by the cached corner, plus 4 more to the left, before
            // drawing the label.
            this.drawHoveringText(lines, mouseX - this.x - 4, mouseY - this.y, this.field_146289_q);
        }

        if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18))
        {
            ArrayList<String> lines = new ArrayList<>();
            lines.add("Disassemble Staff");
            this.drawHoveringText(lines, mouseX - this.x - 4, mouseY - this.y, this.field_146289_q);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {

        // Only left clicks (button 0) on an enabled button send a message; other clicks on a
        // button are dropped, and only clicks outside both buttons are passed to
        // super.func_73864_a.
        if (mouseInArea(mouseX, mouseY, x + 145, y + 15, x + 145 + 18, y + 15 + 18))
        {
            if (mouseButton == 0) {
                if (canAssemble) {
                    //Send Message Here
                    StaffMessageS.sendToServer(new StaffMessage("c~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
            }
        }
        else if (mouseInArea(mouseX, mouseY, x + 145, y + 45, x + 145 + 18, y + 45 + 18))
        {
            if (mouseButton == 0) {
                if (canDisassemble) {
                    //Send Message Here
                    StaffMessageS.sendToServer(new StaffMessage("d~" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
                }
            }
        }
        else { super.func_73864_a(mouseX, mouseY, mouseButton); }
    }

    private boolean mouseInArea(int mX, int mY, int x1, int y1, int x2, int y2)
    {
        // Both edges are inclusive, so passing x1 + 18 as x2 gives a hit area 19 pixels wide.
        return (mX >= x1 && mX <= x2) && (mY >= y1 && mY <= y2);
    }
}
