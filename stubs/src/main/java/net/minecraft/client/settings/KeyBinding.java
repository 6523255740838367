// Stand-in for the host class net.minecraft.client.settings.KeyBinding (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.settings;

// A named key; the run presses and releases it with setKeyDown.
public class KeyBinding {
	private final String description;
	private final int keyCode;
	private final String category;
	private boolean down;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public boolean func_151470_d() {
		return down;
	}

	public void setKeyDown(boolean down) {
		this.down = down;
	}

	public String getKeyDescription() {
		return description;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public String getKeyCategory() {
		return category;
	}
}
