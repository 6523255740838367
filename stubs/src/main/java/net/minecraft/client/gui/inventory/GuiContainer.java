// Stand-in for the host class net.minecraft.client.gui.inventory.GuiContainer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

// A screen over a container, centred in the screen: drawScreen draws the background layer, then the
// foreground layer.
public abstract class GuiContainer extends GuiScreen {
	public final Container inventorySlots;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	private int guiLeft;
	private int guiTop;

	public GuiContainer(Container inventorySlots) {
		this.inventorySlots = inventorySlots;
	}

	// The client's player has this screen's container open while it is shown.
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.field_71070_bA = inventorySlots;
		guiLeft = (field_146294_l - field_146999_f) / 2;
		guiTop = (field_146295_m - field_147000_g) / 2;
	}

	public int getGuiLeft() {
		return guiLeft;
	}

	public int getGuiTop() {
		return guiTop;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected void func_191948_b(int mouseX, int mouseY) {
	}

	// Closing the screen closes the container for the client player.
	@Override
	public void onGuiClosed() {
		if (field_146297_k != null && field_146297_k.field_71439_g != null) {
			inventorySlots.func_75134_a(field_146297_k.field_71439_g);
			// The game's screen leaves this reset to the player's own close call.
			field_146297_k.field_71439_g.field_71070_bA = field_146297_k.field_71439_g.field_71069_bz;
		}
	}
}
