/*
 * Adds a paid path to a research node. Once the research named by other is known, a click spends
 * levels through the server instead of using the normal ResButton behaviour, and the tooltip shows
 * the price.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;

public class ResXPButton extends ResButton {
	private EResearch other;

	public ResXPButton(LordGuiContainer cont, EResearch res, int indexX, int indexY, EResearch other) {
		super(cont, res, indexX, indexY);
		this.other = other;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		if (EResearch.hasResearchIgnoreCreative(Minecraft.func_71410_x().field_71439_g, other)) {
			BookGuiContainer bookContainer = (BookGuiContainer) container;
			// The price is 15, or 0 when func_184812_l_ is true. getTooltip repeats the same rule,
			// so the two must stay in step.
			int val = 15;
			if (p.func_184812_l_())
			{
				val = 0;
			}
			// The lc message is sent and the particle ring spawned only when field_71068_ca covers
			// the price; otherwise nothing happens. The lock check in ResButton.onClick is not
			// applied on this path.
			if (p.field_71068_ca >= val)
			{
				BookMessageS.sendToServer(new BookMessage(
						bookContainer.te.player.func_110124_au().toString() + "~" + res.ordinal() + "~lc"));
				for (int j = 0; j <= 180; j += 3) {
					double d3 = 1.6 / 3d;
					double d0 = bookContainer.te.player.field_70165_t + Math.sin(j * 1) * d3;
					double d2 = bookContainer.te.player.field_70161_v + Math.cos(j * 1) * d3;
					double d1 = bookContainer.te.player.field_70163_u + 0.35;
					bookContainer.te.player.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT_MAGIC, d0, d1, d2, 0, (1.05D), 0);
				}
			}
		} else {
			// Before other is known, the button acts as a plain ResButton.
			super.onClick(mouseX, mouseY, mouseButton);
		}
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		List<String> list = super.getTooltip();
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		int val = 15;
		if (p.func_184812_l_())
		{
			val = 0;
		}
		if (EResearch.hasResearchIgnoreCreative(Minecraft.func_71410_x().field_71439_g, other))
		{
			// The price line is added after the inherited tooltip, for example the paylevels text
			// followed by ": 15".
			list.add(ModHelper.concat(I18n.func_135052_a("lordcraft.tooltip.paylevels"), ": ", val));
		}
		return list;
	}
}
