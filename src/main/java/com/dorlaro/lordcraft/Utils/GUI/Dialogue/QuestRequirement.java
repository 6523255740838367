package com.dorlaro.lordcraft.Utils.GUI.Dialogue;

import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IGui;
import com.dorlaro.lordcraft.Utils.GUI.IHoverable;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

//Drawing quest requirements, holds an itemstack which is what the player needs to hand in
public class QuestRequirement extends GuiElement implements IHoverable {
	
	//Variables
	public ItemStack stack;
	public int amt;
	public Supplier<Boolean> visible;
	private boolean val = false;
	
	//Constructor
	public QuestRequirement(IGui container, int x, int y, Supplier<Boolean> visible) {
		super(container, x, y);
		
		//Default visibility
		this.setVisible(true);
		this.visible = visible;
		
	}
	
	//Draws the slot background, the required item and its amount
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		
		int result = super.draw(currentSheet, mouseX, mouseY);
		
		// The result is cached so that getTooltip reports the same done state that was last drawn.
		val = complete();
		
		// The background is chosen by completion (u 18 when done, 54 when not) and by hover (v 18
		// when hovered, 0 otherwise).
		container.getGui().func_73729_b(x, y, (val ? 18 : 54), (hovering(mouseX, mouseY) ? 18 : 0), 18, 18);
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x + 1, y + 1);
		// The required amount is passed as the overlay text, so it replaces the stack's own count.
		Minecraft.func_71410_x().func_175599_af().func_180453_a(Minecraft.func_71410_x().field_71466_p, stack, x + 1, y + 1, "" + amt);
		RenderHelper.func_74518_a();
		
		// The item renderer binds its own texture, so the sprite sheet is set up again for the
		// elements drawn after this one.
		this.setupSpriteSheet();
		
		return result;
		
	}

	/**
	 * Sets the requirement ItemStack, the amount needed is given separately
	 * @param stack
	 * @param amt
	 */
	public void setRequirement(ItemStack stack, int amt) {
		this.stack = stack;
		this.amt = amt;
	}
	
	/**
	 * Clears the requirement itemstack
	 */
	public void clear() {
		stack = null;
		amt = 0;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isVisible() {
		// A requirement with no stack or a zero amount stays hidden whatever the supplier returns.
		return stack != null && amt != 0 && visible.get();
	}

	/** {@inheritDoc} */
	@Override
	public int getHeight() {
		return 18;
	}
	
	/** {@inheritDoc} */
	@Override
	public int getWidth() {
		return 18;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<String> getTooltip() {
		
		if (stack == null)
			return new ArrayList<String>();
		
		List<String> lst = ModHelper.wrap(amt + "x " + stack.func_82833_r());
		
		if (val)
			lst.add(I18n.func_74838_a("tooltip.cquest.done"));
		else
			lst.add(I18n.func_74838_a("tooltip.cquest.notdone"));
		
		return lst;
		
	}
	
	/**
	 * @return Whether or not the player has enough of the required item in their main inventory
	 */
	public boolean complete() {
		
		boolean flag = true;
		
		int total = 0;
		// Only the main inventory is searched, and the counts of every exactly matching stack are
		// added together, so 40 plus 30 meets a requirement of 64.
		for (ItemStack invStack : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a)
			if (ModHelper.compareItemStacksExact(invStack, stack))
				total += invStack.func_190916_E();
		
		if (total < amt)
			flag = false;
		
		return flag;
		
	}
	
}
