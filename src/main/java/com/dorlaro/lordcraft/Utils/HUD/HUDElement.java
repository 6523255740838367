/*
 * Abstract base for overlay pieces that hold a position and an overlay ElementType, with render,
 * failrender and shouldRender left to subclasses.
 */
package com.dorlaro.lordcraft.Utils.HUD;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public abstract class HUDElement
{
	public int x;
	public int y;
	public RenderGameOverlayEvent.ElementType type;
	
	public HUDElement(int x, int y, RenderGameOverlayEvent.ElementType type)
	{
		this.x = x;
		this.y = y;
		this.type = type;
		// Each new instance adds itself to the shared list before any subclass constructor body
		// runs.
		MainClass.hudElements.add(this);
	}
	
	public abstract void render(Minecraft mc, ScaledResolution res, float ticks);
	
	public abstract void failrender(Minecraft mc, ScaledResolution res, float ticks);
	
	public abstract boolean shouldRender(Minecraft mc);
}
