/*
 * A research-page button drawn from sprite u 36, v 0, whose tooltip states the cost of forcing the
 * current research onward.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.util.text.translation.I18n;

public class ResProgButtonForce extends ResearchPageButton
{

	public ResProgButtonForce(BookGuiContainer container, int x, int y, Runnable onClick) {
		super(container, x, y, 36, 0, onClick);
	}

    @Override
    @Nonnull
    public List<String> getTooltip()
    {
        List<String> tooltips = new ArrayList();
        BookGuiContainer cont = getContainer();
        // currentResearch must be set, as it is while researching. The round trip through ordinal
        // gives back the same constant.
        int res = cont.te.currentResearch.ordinal();
        EResearch r = EResearch.values()[res];
        // The cost is one inscription tile per character of the research text, so a 5-character
        // text reads 5x.
        int val = r.getText().length();
        tooltips.add("§B" + I18n.func_74838_a("tooltip.res.force_continue"));
        tooltips.add(val + "x " + I18n.func_74838_a("item.inscription_tile.name"));
        return tooltips;
    }

	@Override
	public BookGuiContainer getContainer() {
		return (BookGuiContainer) container;
	}

}
