/*
 * Draws the forge screen with its advanced overlay by calling the inherited forgeMain with true,
 * keeping the rest of the base screen's behaviour.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

public class ArcaneForgeAdvGUIContainer extends ArcaneForgeGUIContainer{

	public ArcaneForgeAdvGUIContainer(int ID, ArcaneForgeContainer thing) {
		super(ID, thing);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		forgeMain(mouseX, mouseY, true);
	}

	

}
