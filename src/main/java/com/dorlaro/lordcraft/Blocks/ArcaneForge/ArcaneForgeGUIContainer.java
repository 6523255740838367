/*
 * Client screen for the forge. It draws the background and, for advanced forges, an overlay.
 * Before each frame it copies the tile entity's processing times into two progress bars. The
 * widgets are created in func_73866_w_, so that method must run before a frame is drawn.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Utils.GUI.ElementSelector;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.ProgressBar;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ArcaneForgeGUIContainer extends LordGuiContainer{
	public ArcaneForgeContainer te = null;
	private ElementSelector selector;
	private ProgressBar bar;
	private ProgressBar bar2;
	
	public ArcaneForgeGUIContainer(int ID, ArcaneForgeContainer thing) {
		// Sets the screen to 176 pixels wide and 222 pixels high.
		super(thing, 176, 222);
		this.te = thing;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		forgeMain(mouseX, mouseY, false);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The progress values are refreshed before super draws the screen, so the bars show the
		// current tile state in each frame.
		bar.setProg(te.te.procTime1);
		bar2.setProg(te.te.procTime2);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Binds the forge texture and draws the full background. When advanced is true, it draws arrow
	 * overlays and slot frames taken from a shared texture, then draws the elements.
	 */
	public void forgeMain(int mouseX, int mouseY, boolean advanced) {
		GL11.glColor4f(1f, 1f, 1f, 1f);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/arcaneforge.png"));
		func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
		if(advanced) {
			func_73729_b(x + 65, y + 13, 176, 15, 24, 17);
			func_73729_b(x + 33, y + 49, 176, 15, 24, 17);
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/common_pool.png"));
			func_73729_b(x + 10, y + 13, 18, 0, 18, 18);
			func_73729_b(x + 36, y + 13, 18, 0, 18, 18);
			func_73729_b(x + 10, y + 49, 18, 0, 18, 18);
			func_73729_b(x + 62, y + 49, 18, 0, 18, 18);
			func_73729_b(x + 102, y + 9, 26, 18, 26, 26);
		}
		drawElements(mouseX, mouseY);
	}
	
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The selector and bars are positioned relative to x and y. The advanced flag picks their
		// style, either 1 or 0.
		this.selector = new ElementSelector(this, x + 143, y + 13, te.te.advanced);
		bar = new ProgressBar(this, x + 65, y + 13, te.te.maxProcTime1, te.te.advanced ? 1 : 0, "Arcane Forge");
		bar2 = new ProgressBar(this, x + 33, y + 49, te.te.maxProcTime2, te.te.advanced ? 1 : 0, "Furnace");
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Tooltips are drawn in the foreground layer, after the background.
		drawTooltips(mouseX, mouseY);
	}

}
