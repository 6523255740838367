// Stand-in for the host class net.minecraft.client.gui.GuiIngame (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

// The in-game overlay; it owns the chat.
public class GuiIngame extends Gui {
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return chat;
	}

	// Host entry point: one frame of the overlay; each part is announced with RenderGameOverlayEvent.Pre before it is
	// drawn (drawing itself does nothing here).
	public void renderGameOverlay(float partialTicks) {
		ScaledResolution resolution = new ScaledResolution();
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
			// Unlike Forge's overlay, no Post events follow.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, resolution, type));
		}
	}
}
