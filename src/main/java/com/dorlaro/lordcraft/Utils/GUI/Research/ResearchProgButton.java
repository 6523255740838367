/*
 * A research-page button whose tooltip names the next letter to draw and its one-tile cost.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.util.text.translation.I18n;

public class ResearchProgButton extends ResearchPageButton
{

	public ResearchProgButton(LordGuiContainer container, int x, int y, int u, int v, Runnable click) {
		super(container, x, y, u, v, click);
	}
	
	@Override
	@Nonnull
	public List<String> getTooltip()
	{
		ArrayList<String> text = new ArrayList();
		BookGuiContainer cont = getContainer();
		// Requires currentResearch to be set and researchProg to be below its text length. The
		// character at that position is shown uppercased.
		text.add(I18n.func_74838_a("tooltip.res.draw") + " §b" + (cont.te.currentResearch.getText().charAt(cont.te.researchProg) + "").toUpperCase());
		text.add("1x " + I18n.func_74838_a("item.tile_.name"));
		return text;
	}

}
