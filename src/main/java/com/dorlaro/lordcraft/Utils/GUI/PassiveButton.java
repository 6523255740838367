/*
 * An 18x18 book button for one elemental passive, identified by element, tier (level) and
 * attunement. The constructor builds a translation key that serves as title, entry text, tooltip
 * and icon lookup. Each drawBack recomputes enabled (player level plus, above tier 4, research)
 * and disabled (the stored per-player toggle). getTooltip reads those cached fields, so it shows
 * the state from the latest draw. A left click opens the entry; other buttons send a BookMessage
 * to the server.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.translation.I18n;

public class PassiveButton extends LordButton
{
	private EElements element;
	private int level;
	private int attune;
	private String name = "";
	
	public boolean enabled = false;
	public boolean disabled = false;
	
	public PassiveButton(LordGuiContainer cont, EElements element, int level, int attune, int x, int y)
	{
		super(cont, x, y, 18, 18, 0, 0, 0, null, null);
		this.element = element;
		this.level = level;
		name = "buff.";
		name += element.func_176610_l();
		// The attunement digit is only added above tier 4. For element name N, level 3 gives
		// "buff.N3", while level 5 with attune 2 gives "buff.N25".
		if (level > 4) name += attune;
		this.attune = attune;
		name += level;
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		// A left click shows the entry on book page 2, with page 4 as the back target. Any other
		// button sends "<profile id>~<code>", where code is ordinal*100 + attune*10 + level. For
		// example, ordinal 2, attune 1, level 5 gives 215, which assumes attune and level stay
		// single digits.
		if (mouseButton == 0)
		{
			BookGuiContainer bookContainer = (BookGuiContainer)container;
			bookContainer.selectedStack = getIcon();
			bookContainer.titleText = I18n.func_74838_a(name);
			bookContainer.pageText = I18n.func_74838_a(name + ".text");
			bookContainer.backPage = 4;
			bookContainer.setPage(2);
		}
		else BookMessageS.sendToServer(new BookMessage(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().toString() + "~" + (element.ordinal() * 100 + attune * 10 + level)));
	}
	
	public boolean isEnabled()
	{
		// The player's element level must reach this tier. Tiers above 4 also need the research
		// picked by getResearchForAttune.
		int gotLevel = Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(element);
		boolean researched = true;
		if (level > 4)
		{
			EResearch need = getResearchForAttune();
			if (!EResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, need)) researched = false;
		}
		return gotLevel >= level && researched;
	}
	
	public boolean isDisabled()
	{
		// Looks up the passive store by the player's UUID string and asks for skill
		// attune*10+level, for example 25 for attune 2, level 5. A false result means the passive
		// is turned off.
		return !LordStorageAccessor.getPassive(Minecraft.func_71410_x().field_71439_g.field_70170_p)
				.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString())
				.getSkill(element, attune * 10 + level);
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip()
	{
		List<String> txt = new ArrayList<String>();
		
		String attuneText = I18n.func_74838_a(ModHelper.concat("tooltip.tier", level));
		// Tiers above 4 are labelled with their research name, and lower tiers with the element's
		// second name.
		if (level > 4) attuneText = ModHelper.concat(attuneText, " ", getResearchForAttune().getName());
		else attuneText = ModHelper.concat(attuneText, " ", element.getName2());
			
		txt.add(ModHelper.concat(I18n.func_74838_a(name), " (", attuneText, ")"));
		// Uses the enabled and disabled values cached by the last drawBack rather than querying
		// again.
		if (!enabled || disabled) txt.add(I18n.func_74838_a("lord.passive.inactive"));
		else txt.add(I18n.func_74838_a("lord.passive.active"));
		txt.add(I18n.func_74838_a("lord.passive.toggle"));
		txt.add(I18n.func_74838_a("lord.passive.view_entry"));
		
		return txt;
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY)
	{
		enabled = isEnabled();
		disabled = isDisabled();
		// The texture column shows the state: 18 for unlocked and on, 36 for unlocked but off, 54
		// for locked. Hovering moves v down by 18.
		container.getGui().func_73729_b(x, y, enabled ? (disabled ? 36 : 18) : 54, v + (hovering(mouseX, mouseY) ? 18 : 0), getWidth(), getHeight());
	}
	
	@Override
	protected void drawFront(int mouseX, int mouseY)
	{
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(getIcon(), x + 1, y + 1);
		RenderHelper.func_74518_a();
	}
	
	private ItemStack getIcon()
	{
		// Keys with no registered icon give the empty stack, which isVisible uses to hide the
		// button.
		if (ModHelper.passiveIcons.containsKey(name)) return ModHelper.passiveIcons.get(name);
		return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean isVisible()
	{
		// Shown only on book page 4, and only when an icon exists for this key.
		return ((BookGuiContainer)container).getPage() == 4 && !getIcon().func_190926_b();
	}

	public EResearch getResearchForAttune()
	{
		EResearch need = null;
	
		// Attune 1 picks the first research of each element's pair, and any other value picks the
		// second. Elements not listed return null.
		switch (element)
		{
		case WATER:
			need = (attune == 1) ? EResearch.ICE : EResearch.STEAM;
			break;
		case EARTH:
			need = (attune == 1) ? EResearch.PLANT : EResearch.METAL;
			break;
		case FIRE:
			need = (attune == 1) ? EResearch.DRAGON : EResearch.HELLFIRE;
			break;
		case AIR:
			need = (attune == 1) ? EResearch.SELF : EResearch.OTHER;
			break;
		case LIGHT:
			need = (attune == 1) ? EResearch.CALM : EResearch.CORRUPTION;
			break;
		case DARK:
			need = (attune == 1) ? EResearch.SHADOW : EResearch.VOID;
			break;
		
		default:
			break;		
		}
	
		return need;
	}
}
