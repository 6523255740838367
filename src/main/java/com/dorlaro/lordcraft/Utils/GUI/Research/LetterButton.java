/*
 * Shows one learnable letter as an 18x18 button while the book is researching. The tile's unlocked
 * array decides both its shading and its tooltip. Clicking a learned letter replaces the drawn
 * connections with that letter's pattern through GlowButton.populate.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class LetterButton extends LordButton
{

	private char c;
	
	public LetterButton(LordGuiContainer container, int x, int y, char c) {
		super(container, x, y, 18, 18, 0, 0, 0, null, null);
		this.c = c;
	}
	
	@Override
	public boolean isVisible() {
		BookGuiContainer bookContainer = (BookGuiContainer) container;
		return bookContainer.researching();
	}

	public boolean canUse()
	{
		BookGuiContainer bookContainer = (BookGuiContainer) container;
		try
		{
			// The letter indexes unlocked with 'a' as 0. An index outside the array, or any other
			// exception, counts as not learned.
			return bookContainer.te.unlocked[(int) (c) - 97];
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY) {
		// The letter's own tile texture is drawn first. setupSpriteSheet then rebinds the shared
		// sheet for the overlays, which use the 0.4 alpha colour set next and are reset to full
		// colour afterward.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/items/tile_" + c + ".png"));
		((LordGuiContainer) container.getGui()).drawScaledRect(x+1, y+1, 16, 16);
		setupSpriteSheet();
		GlStateManager.func_179131_c(1, 1, 1, 0.4f);
		GlStateManager.func_179147_l();
		if (!canUse())
		{
			container.getGui().func_73729_b(x+2, y+2, 72, 14, 14, 14);
		}
		// The two overlays can stack: a locked letter under the mouse gets the v 14 shade and then
		// the v 0 highlight.
		if (hovering(mouseX, mouseY))
		{
			container.getGui().func_73729_b(x+2, y+2, 72, 0, 14, 14);
		}
		GlStateManager.func_179084_k();
		GlStateManager.func_179131_c(1, 1, 1, 1);
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		if (canUse())
		{
			BookGuiContainer bookContainer = (BookGuiContainer) container;
			// Clearing first matters because populate only adds links.
			bookContainer.connections.clear();
			GlowButton.populate(bookContainer.connections, c);
		}
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		String mod = "§C";
		String mod2 = "Unknown";
		try
		{
			if (canUse())
			{
				mod = "§B";
				mod2 = "Learned";
			}
		}
		catch (Exception e)
		{
			
		}
		// Uppercasing the whole string turns a learned 'q' into §BQ. The second line reads Learned
		// or Unknown.
		return ModHelper.wrap(new String[] {(mod+c).toUpperCase(), mod2});
	}

}
