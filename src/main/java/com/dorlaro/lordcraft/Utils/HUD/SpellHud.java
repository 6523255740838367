/*
 * Spell overlay that draws a mana bar and spell icons while either hand holds a SpellFocus, and a
 * primal meter while primal energy is not full or primal is active. It acts as its own IGui
 * container, so the child elements use the Gui stored in each render for their draws. shouldRender
 * applies the same two conditions that render uses to show the children.
 */
package com.dorlaro.lordcraft.Utils.HUD;

import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IGui;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class SpellHud extends HUDElement implements IGui
{
	private Gui gui;
	private List<GuiElement> elements = new ArrayList<>();
	private ManaBar bar;
	private PrimalMeter meter;
	
	public SpellHud(int x, int y, RenderGameOverlayEvent.ElementType type)
	{
		super(x, y, type);
		// The elements list is already set here, because field initialisers run before the
		// constructor body.
		bar = new ManaBar(this, x + 2, y + 29, EElements.WATER);
		meter = new PrimalMeter(this, x, y + 40);
	}
	
	@Override
	public void render(Minecraft mc, ScaledResolution res, float ticks)
	{
		// Both children are hidden first, and each is shown again only if its condition holds this
		// frame.
		meter.setVisible(false);
		bar.setVisible(false);
		gui = mc.field_71456_v;
		// Mana and primal data are looked up by the player's UUID string in the player's world.
		IMana mana = LordStorageAccessor.getMana(mc.field_71439_g.field_70170_p).get(mc.field_71439_g.func_110124_au().toString());
		IPrimal primal = LordStorageAccessor.getPrimal(mc.field_71439_g.field_70170_p).get(mc.field_71439_g.func_110124_au().toString());
		meter.setVals(primal.getEnergy(), primal.isActive(), primal.getElement());
		if (primal.isActive() || primal.getEnergy() != 1000)
		{
			meter.setVisible(true);
		}
		EnumHand hands = null;
		boolean renderSpellHud = false;
		// The first hand found holding a SpellFocus wins, with the main hand checked before the
		// off hand.
		for (EnumHand hand : EnumHand.values())
		{
			if (mc.field_71439_g.func_184586_b(hand) != ItemStack.field_190927_a && mc.field_71439_g.func_184586_b(hand).func_77973_b() instanceof SpellFocus)
			{
				renderSpellHud = true;
				hands = hand;
				break;
			}
		}
		if (renderSpellHud)
		{
			bar.setVisible(true);
			mc.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/common_pool.png"));
			gui.func_73729_b(x, y, 0, 80, 118, 37);
			ItemStack stack = mc.field_71439_g.func_184586_b(hands);
			EElements element = EElements.values()[stack.func_77960_j()];
			// A maximum of 0 gives width 0, which avoids dividing by zero. Otherwise the width is
			// the mana scaled to 114: max 200 and mana 100 give ceil(100/1.754) = 57.
			if (mana.getMaxMana() != 0)
			{
				double fracion = mana.getMaxMana() / 114.0;
				bar.setManaVals(element, (int) Math.ceil(mana.getMana() / fracion));
			}
			else
			{
				bar.setManaVals(element, 0);
			}
			for (int k = 0; k < SpellFocus.getSpellCount(stack); k++)
			{
				// The first four spells use columns 0–3. Later spells skip two columns unless the
				// element's tier-2 research is done, so without it spell 4 uses column 6 at source
				// x 126+96.
				int pos = (k < 4 ? k : k + (EResearch.hasResearch(mc.field_71439_g, ModHelper.tier2.get(element)) ? 0 : 2));
				gui.func_73729_b(x + 6 + (18 * (k)), y + 6, 126 + (16 * pos), 16 * element.ordinal(), 16, 16);
			}
			int k = SpellFocus.getSpellIndex(stack);
			// The highlight sits 2 pixels up and left of the selected spell's slot and is 20
			// pixels square, so it frames the 16-pixel icon.
			gui.func_73729_b(x + 4 + (18 * (k)), y + 4, 106, 0, 20, 20);
		}
		// Mouse coordinates are 0, since the overlay takes no pointer input.
		drawElements(0, 0);
	}

	@Override
	public void failrender(Minecraft mc, ScaledResolution res, float ticks)
	{

	}

	@Override
	public boolean shouldRender(Minecraft mc)
	{
		EntityPlayer player = mc.field_71439_g;
		IPrimal primal = LordStorageAccessor.getPrimal(mc.field_71439_g.field_70170_p).get(mc.field_71439_g.func_110124_au().toString());
		// Returns true in the same cases render would show the meter or the spell bar.
		if (!primal.isActive() && primal.getEnergy() == 1000)
		{
			for (EnumHand hand : EnumHand.values())
			{
				if(player.func_184586_b(hand) != ItemStack.field_190927_a && player.func_184586_b(hand).func_77973_b() instanceof SpellFocus)
				{
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int getSpriteSheet()
	{
		// The sheet value is fixed at -1 and setSpriteSheet ignores updates, so every child draw
		// receives -1.
		return -1;
	}
	
	@Override
	public void setSpriteSheet(int value)
	{
	
	}
	
	@Override
	public Gui getGui()
	{
		return gui;
	}

	@Override
	public List<GuiElement> getElements()
	{
		return elements;
	}

	@Override
	public void setElements(List<GuiElement> elements)
	{
		this.elements = elements;
	}

	@Override
	public void drawElements(int mouseX, int mouseY)
	{
		for (GuiElement g : getElements())
		{
			// Ticking happens before the visibility check, so hidden bars keep animating on each
			// drawElements call.
			if (g instanceof ITickable)
				((ITickable) g).func_73660_a();
			if (g.isVisible())
				setSpriteSheet(g.draw(getSpriteSheet(), mouseX, mouseY));
		}
	}
}
