/*
 * An 18x18 book button for one element's primal ability, shown only on book page 4 and only for
 * elements that map to a crystal icon. Each draw recomputes two cached flags: enabled, meaning the
 * player's level in the element is at least 4 or func_184812_l_ holds, and disabled, meaning the
 * stored primal's element is a different one. The tooltip reads those cached flags, so it reflects
 * the last drawn frame. A left click opens the ability's book entry on page 2, and any other mouse
 * button sends a BookMessage to the server.
 */
package com.dorlaro.lordcraft.Utils.GUI.Primals;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.LordButton;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;
import com.dorlaro.lordcraft.Utils.Primals.Ability.EPrimalAbility;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.translation.I18n;

public class PrimalButton extends LordButton {

	private EElements element;
	/**
	 * Both flags are set only in drawBack, so before the first draw both are false and the tooltip
	 * shows the level line.
	 */
	private boolean enabled;
	private boolean disabled;
	
	public PrimalButton(LordGuiContainer cont, EElements element, int x, int y) {
		super(cont, x, y, 18, 18, 0, 0, 0, null, null);
		this.element = element;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton)
	{
		// Any other button sends the player's profile id, the element ordinal and "pr", joined by
		// "~".
		if (mouseButton == 0)
		{
			BookGuiContainer bookContainer = (BookGuiContainer) container;
			bookContainer.selectedStack = getIcon();
			// The key is the primal's enum constant name in lower case; the entry text uses the
			// same key plus ".text".
			String name = "lord." + EPrimalAbility.getPrimal(element).name().toLowerCase();
			bookContainer.titleText = I18n.func_74838_a(name);
			bookContainer.pageText = I18n.func_74838_a(name + ".text");
			// Page 4 is where these buttons are visible, so going back returns to this list.
			bookContainer.backPage = 4;
			bookContainer.setPage(2);
		}
		else
			BookMessageS.sendToServer(new BookMessage(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().toString() + "~" + element.ordinal() + "~pr"));
	}
	
	public boolean isEnabled()
	{
		int gotLevel = Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(element);
		
		// A level of 3 is not enough, while 4 or higher is.
		return gotLevel >= 4 || Minecraft.func_71410_x().field_71439_g.func_184812_l_();
	}
	
	public boolean isDisabled()
	{
		return LordStorageAccessor.getPrimal(Minecraft.func_71410_x().field_71439_g.field_70170_p).get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()).getElement() != element;
	}

	@Override
	@Nonnull 
	public List<String> getTooltip()
	{
		List<String> txt = new ArrayList<>();
		txt.add(I18n.func_74838_a("lord." + EPrimalAbility.getPrimal(element).name().toLowerCase()));
		// The level line wins over the active and inactive lines, so an unreached level never
		// shows toggle state.
		if (!enabled)
			txt.add(I18n.func_74838_a("lord.primal.level"));
		else if (!disabled)
			txt.add(I18n.func_74838_a("lord.passive.active"));
		else
			txt.add(I18n.func_74838_a("lord.passive.inactive"));
		txt.add(I18n.func_74838_a("lord.primal.toggle"));
		txt.add(I18n.func_74838_a("lord.passive.view_entry"));
		return txt;
	}

	@Override
	protected void drawBack(int mouseX, int mouseY) {
		
		enabled = isEnabled();
		disabled = isDisabled();
		
		// The u is 54 when not enabled, 36 when enabled but another element is stored, and 18 when
		// this element is the stored one; hovering adds 18 to v.
		container.getGui().func_73729_b(x, y, enabled ? disabled ? 36 : 18 : 54, v + (hovering(mouseX, mouseY) ? 18 : 0), this.getWidth(), this.getHeight());

	}

	@Override
	protected void drawFront(int mouseX, int mouseY) {
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(getIcon(), x + 1, y + 1);
		RenderHelper.func_74518_a();
	}
	
	private ItemStack getIcon()
	{
		//Find correct crystal
		switch (element)
		{
			case WATER:
				return new ItemStack(EItems.CRYSTAL_WATER.getItem());
			case EARTH:
				return new ItemStack(EItems.CRYSTAL_EARTH.getItem());
			case FIRE:
				return new ItemStack(EItems.CRYSTAL_FIRE.getItem());
			case AIR:
				return new ItemStack(EItems.CRYSTAL_AIR.getItem());
			// Any other element gets the empty stack, which makes isVisible false.
			default:
				return ItemStack.field_190927_a;
		}
	}

	@Override
	public boolean isVisible() {
		// The cast requires the container to be a BookGuiContainer.
		return ((BookGuiContainer) container).getPage() == 4 && !getIcon().func_190926_b();
	}

}
