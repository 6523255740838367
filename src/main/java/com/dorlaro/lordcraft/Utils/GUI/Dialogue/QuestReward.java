package com.dorlaro.lordcraft.Utils.GUI.Dialogue;

import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.GUI.IGui;
import com.dorlaro.lordcraft.Utils.GUI.IHoverable;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

//Drawing quest rewards, holds an object which is the reward, either an itemstack or an int representing the amount of exp to give for this quest otherwise
public class QuestReward extends GuiElement implements IHoverable {
	
	//Variables
	public Object reward;
	public Supplier<Boolean> visible;
	public Supplier<EElements> element;
	
	//Constructor
	public QuestReward(IGui container, int x, int y, Supplier<EElements> element, Supplier<Boolean> visible) {
		super(container, x, y);
		
		this.setVisible(true);
		this.element = element;
		this.visible = visible;
		
	}
	
	//Draws the slot background and the reward item, or a tinted element icon for exp rewards
	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		
		int result = super.draw(currentSheet, mouseX, mouseY);
		
		container.getGui().func_73729_b(x, y, 36, (hovering(mouseX, mouseY) ? 18 : 0), 18, 18);
		
		if (reward != null) {
			if (reward instanceof ItemStack) {
				ItemStack stack = (ItemStack) reward;
				RenderHelper.func_74520_c();
				Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x + 1, y + 1);
				Minecraft.func_71410_x().func_175599_af().func_175030_a(Minecraft.func_71410_x().field_71466_p, stack, x + 1, y + 1);
				RenderHelper.func_74518_a();
			} else {
				EElements elements = element.get();
				// The colour table is offset by one from the element ordinal, so the element at
				// ordinal 0 reads entry 1.
				java.awt.Color color = CommonValues.ELEMENTALCOLOURSCOLOR[elements.ordinal() + 1];
				// The colour channels are scaled to the 0 to 1 range, so a red value of 255
				// becomes 1.0.
				GlStateManager.func_179131_c(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1);
				container.getGui().func_73729_b(x + 2, y + 2, 72, 28, 14, 14);
				// The colour is reset to white so that the tint does not spill into later draws.
				GlStateManager.func_179124_c(1, 1, 1);
			}
		}
		
		this.setupSpriteSheet();
		
		return result;
		
	}

	/**
	 * Sets the reward ItemStack or int amount
	 * @param value ItemStack or Int
	 */
	public void setReward(Object value) {
		reward = value;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isVisible() {
		return reward != null && visible.get();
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
		
		if (reward == null)
			return new ArrayList<String>();
		
		if (reward instanceof ItemStack) {
			return ModHelper.wrap(((ItemStack) reward).func_190916_E() + "x " + ((ItemStack) reward).func_82833_r());
		} else
			return ModHelper.wrap(ModHelper.concat(reward, " ", element.get().getName2(), " XP"));
		
	}
	
}
