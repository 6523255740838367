/*
 * Client screen for all three table variants. It draws the background chosen by GUI id and, under
 * the grid, a text box naming the research the current recipe needs. Each frame it compares the
 * container's `currentRecipe` with the one seen on the previous frame and rebuilds the text only
 * when it differs. The text is coloured by whether the local player has that research.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.LordGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.SelectableTextBox;
import com.dorlaro.lordcraft.Utils.Recipes.IlordRequirement;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ArcaneCraftingGUIContainer extends LordGuiContainer {
    /**
     * Despite its name, this holds the container, not the tile entity.
     */
    public ArcaneCraftingContainer te = null;
    public int ID = 0;
	private SelectableTextBox txt;
	/**
	 * The recipe seen on the previous frame, used to skip rebuilding the text.
	 */
	private IRecipe r = null;
	
    public void func_73866_w_(){
        super.func_73866_w_();
        // Placed 9,79 from the GUI corner, below the crafting grid, whose last row starts at y 49.
        txt = new SelectableTextBox(this, x + 9, y + 79, "", Color.GRAY, Color.WHITE);
    }
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// A null recipe clears the text on every frame. A changed recipe without a requirement, or
		// with `EResearch.NONE`, also clears it.
		if(te.currentRecipe == null)
			txt.setText("");
		else if(!te.currentRecipe.equals(r)){
			if(te.currentRecipe instanceof IlordRequirement){
				EResearch res = ((IlordRequirement)te.currentRecipe).getRequirement();
				if(res == EResearch.NONE)
					txt.setText("");
				else{
					boolean has = EResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, res);
					if(has){
						txt.setColour(CommonValues.hasC1);
						txt.setColour2(CommonValues.hasC2);
					}else{
						txt.setColour(CommonValues.noHasC1);
						txt.setColour2(CommonValues.noHasC2);
					}
					txt.setText("Research: " + res.toString());
				}
			}else
				txt.setText("");
		}

		// Saved after the check, so the text stays as it is until `currentRecipe` stops being
		// equal to this value.
		r = te.currentRecipe;
	}
	public ArcaneCraftingGUIContainer(int ID, ArcaneCraftingContainer thing){
        // Every variant uses a 176 by 237 pixel background.
        super(thing, 176, 237);
        te = thing;
        this.ID = ID;
    }
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
        GL11.glColor4f(1F, 1F, 1F, 1F);
        // ID 1 is the basic table and 6 the advanced one; any other id, such as the void table's
        // 17, gets the void texture.
        if(ID == 1)
        	field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/crafter.png"));
        else if(ID == 6)
        	field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/crafter_adv.png"));
        else
        	field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/crafter_void.png"));
        this.func_73729_b(x , y, 0, 0, field_146999_f, field_147000_g);
        drawElements(mouseX, mouseY);
    }
    protected void func_146979_b(int mouseX, int mouseY){
        super.func_146979_b(mouseX, mouseY);
        drawTooltips(mouseX, mouseY);
    }
}
