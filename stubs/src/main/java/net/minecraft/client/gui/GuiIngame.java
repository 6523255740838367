// Stand-in for the host class net.minecraft.client.gui.GuiIngame (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

// The in-game overlay; it owns the chat.
public class GuiIngame extends Gui {
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return chat;
	}
}
