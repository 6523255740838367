/*
 * Draws one node of the book's research tree and decides what a click on it does. Its state comes
 * from getXAdj, which returns the sprite column and also serves as the status code: 18 means
 * completed, 54 locked and 0 available. The tooltip, the drawing and onClick all branch on that
 * value. Starting a research sets the tile's currentResearch, which hides every ResButton until it
 * is cleared.
 */
package com.dorlaro.lordcraft.Utils.GUI.Research;

import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;
import com.dorlaro.lordcraft.Utils.Research;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.translation.I18n;

public class ResButton extends LordButton
{
	protected EResearch res;
	/**
	 * This is the grid origin relative to the GUI corner, and each index step moves 18 pixels. So
	 * indexX 1 and indexY 2 land at guiLeft+11, guiTop+10.
	 */
	private static int offsetX = -7;
	private static int offsetY = -26;
	
	public ResButton(LordGuiContainer cont, EResearch res, int indexX, int indexY)
	{
		super((cont), (cont).getGuiLeft() + offsetX + indexX*18, (cont).getGuiTop() + offsetY + indexY*18, 18, 18, 0, 0, 0, null, null);
		this.res = res;
	}
	
	public boolean isEnabled()
	{
		// A research counts as enabled only when it appears in the list that
		// Research.getAvailableResearch returns for the client player.
		ArrayList<Research> research = Research.getAvailableResearch(Minecraft.func_71410_x().field_71439_g);
		for (Research r : research)
		{
			if (res == r.getRes())
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	@Nonnull
	public List<String> getTooltip() {
		List<String> text = new ArrayList();
		text.add("§B"+res.getName());
		int x = getXAdj();
		if (x == 18)
		{
			text.add("§A"+(I18n.func_74838_a("book.res.complete")));
		}
		else if (x == 54)
		{
			text.add("§C"+(I18n.func_74838_a("book.res.locked")));
		}
		else
		{
			text.add("§E"+(I18n.func_74838_a("book.res.normal")));
		}
		// The relation lists are shown only when the research has a Research entry.
		if (Research.getResearch(res) != null)
		{
			List<EResearch>[] lists = new List[] {Research.getResearch(res).requires, Research.getResearch(res).unlocks, Research.getResearch(res).locks};
			// Each of the three GuiScreen checks pairs with the list at the same index: requires,
			// unlocks and locks. Empty lists are skipped entirely.
			boolean[] vals = new boolean[] {GuiScreen.func_146272_n(), GuiScreen.func_146271_m(), GuiScreen.func_175283_s()};
			for (int i = 0; i < 3; i++)
			{
				List<EResearch> list = lists[i];
				if (list.isEmpty()) continue;
				text.add((I18n.func_74838_a(ModHelper.concat("tooltip.res.ex", i))));
				// When its check is true, the list is expanded, with each entry green if the
				// player already has it (ignoring creative) and red otherwise. When false, a hint
				// line keyed by the same index is shown instead.
				if (vals[i])
				{
					for (EResearch r : list)
					{
						String s;
						if (EResearch.hasResearchIgnoreCreative(Minecraft.func_71410_x().field_71439_g, r))
						{
							s = " - §A";
						}
						else
						{
							s = " - §C";
						}
						text.add(ModHelper.concat(s, r.getName()));
					}
				}
				else
				{
					text.add(I18n.func_74838_a(ModHelper.concat("tooltip.res.tip", i)));
				}
			}
		}
		return text;
	}

	@Override
	public boolean isVisible() {
		BookGuiContainer bookContainer = (BookGuiContainer) container;
		return bookContainer.getPage() == 3 && bookContainer.te.currentResearch == null;
	}

	@Override
	protected void drawBack(int mouseX, int mouseY) {
		int xAdj = getXAdj();
		// A hovered button takes the row at v 18 of the chosen column.
		container.getGui().func_73729_b(x, y, xAdj, hovering(mouseX, mouseY) ? 18 : 0, getWidth(), getHeight());
	}

	private int getXAdj()
	{
		// Completion is read from the client player's stored research, looked up by UUID string,
		// before availability is checked. So a completed research is never shown as locked.
		IResearch research = LordStorageAccessor.getResearch(Minecraft.func_71410_x().field_71439_g.field_70170_p).get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
		if (research.getResearch().contains(res))
		{
			return 18;
		}
		if (!isEnabled())
		{
			return 54;
		}
		return 0;
	}
	
	@Override
	protected void drawFront(int mouseX, int mouseY) {
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(getIcon(), x+1, y+1);
		RenderHelper.func_74518_a();
	}
	
	private ItemStack getIcon()
	{
		if (ModHelper.resIcons.containsKey(res))
		{
			return ModHelper.resIcons.get(res);
		}
		// Research with no registered icon renders the empty stack.
		return ItemStack.field_190927_a;
	}

	public EResearch getRes()
	{
		return res;
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		int x = getXAdj();
		if (x == 54)
		{
			// Clicks on locked research are ignored.
			return;
		}
		BookGuiContainer bookContainer = (BookGuiContainer) container;
		if (x == 0)
		{
			// The local start happens only when func_184812_l_ is false and res is either not
			// BASICS or BASICS is already held. It then sets currentResearch, resets progress,
			// clears the drawn connections, shows page 3 and sends a message tagged b.
			if (!bookContainer.te.player.func_184812_l_() && (res != EResearch.BASICS || EResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, EResearch.BASICS)))
			{
				bookContainer.te.currentResearch = res;
				bookContainer.te.researchProg = 0;
				bookContainer.connections.clear();
				bookContainer.setPage(3);
				BookMessageS.sendToServer(new BookMessage(bookContainer.te.player.func_110124_au().toString() + "~" + res.ordinal() + "~b"));
			}
			else
			{
				// Sends the message tagged g and spawns a ring of 61 CRIT_MAGIC particles around
				// the player. j runs from 0 to 180 in steps of 3 and is used directly as radians,
				// with radius 1.6/3.
				BookMessageS.sendToServer(new BookMessage(bookContainer.te.player.func_110124_au().toString() + "~" + res.ordinal() + "~g"));
				for (int j = 0; j <= 180; j += 3) 
				{
	                double d3 = 1.6/3d;
	                double d0 = bookContainer.te.player.field_70165_t  + Math.sin(j * 1) * d3;
	                double d2 = bookContainer.te.player.field_70161_v + Math.cos(j * 1) * d3;
	                double d1 = bookContainer.te.player.field_70163_u + 0.35;
	                bookContainer.te.player.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT_MAGIC, d0, d1, d2, 0, (1.05D), 0);
	            }
			}
		}
		else
		{
			// A completed research opens its text on page 2 using the key res<ordinal>.text, and
			// backPage 3 returns to this tree.
			bookContainer.selectedStack = ModHelper.resIcons.get(res);
			bookContainer.titleText = res.getName();
			bookContainer.pageText = I18n.func_74838_a("res" + res.ordinal() + ".text");
			bookContainer.backPage = 3;
			bookContainer.setPage(2);
		}
	}

}
