/*
 * Draws the void forge screen: a 176x222 background texture with two progress bars, one for the
 * alloy timer and one for the smelting timer. The bars are built in func_73866_w_, so that must
 * run before any frame is drawn. Each frame, func_73863_a copies both timers from the container's
 * te into the bars before the parent draws.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.ProgressBar;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class VoidForgeGUIContainer extends LordGuiContainer {

	public VoidForgeContainer te = null;
	
	private ProgressBar bar, bar2;
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Refreshed every frame, so the bars follow each synced timer value sent from the server.
		bar.setProg(te. te.procTime1);
		bar2.setProg(te. te.procTime2);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	public VoidForgeGUIContainer(int ID, VoidForgeContainer thing) {
		super(thing, 176, 222);
		te = thing;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/voidforge.png"));//LOCATION OF THE BG
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        drawElements(mouseX, mouseY);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// Bar maximums are read once here, so later changes to maxProcTime1 or maxProcTime2 are
		// not reflected until the screen is reopened.
		bar = new ProgressBar(this, x + 65, y + 13, te.te.maxProcTime1, 2, "Void Forge");
		bar2 = new ProgressBar(this, x + 33, y + 49, te.te.maxProcTime2, 2, "Furnace");
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		drawTooltips(mouseX, mouseY);
	}
}
