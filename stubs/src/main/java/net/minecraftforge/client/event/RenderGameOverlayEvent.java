// Stand-in for the host class net.minecraftforge.client.event.RenderGameOverlayEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

// Posted around drawing each part of the in-game overlay.
public class RenderGameOverlayEvent extends Event {
	public static enum ElementType {
		/**
		 * Only HOTBAR here; Forge defines many more overlay parts.
		 */
		HOTBAR
	}

	private final float partialTicks;
	private final ScaledResolution resolution;
	private final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	public ElementType getType() {
		return type;
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(float partialTicks, ScaledResolution resolution, ElementType type) {
			super(partialTicks, resolution, type);
		}
	}
}
