// Stand-in for the host class net.minecraft.client.gui.GuiTextField (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

// A one line text box: a click inside focuses it, typed keys edit it while focused.
public class GuiTextField {
	private final int id;
	private final FontRenderer font;
	public int x;
	public int y;
	public int width;
	public int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean backgroundDrawing = true;
	private int textColor = 14737632;
	private int disabledTextColor = 7368816;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146193_g(int color) {
		textColor = color;
	}

	public void func_146204_h(int color) {
		disabledTextColor = color;
	}

	public void func_146185_a(boolean drawBackground) {
		backgroundDrawing = drawBackground;
	}

	public void func_146203_f(int length) {
		maxLength = length;
		if (text.length() > length) text = text.substring(0, length);
	}

	// Focus follows the click; returns whether the click was inside the box.
	public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		focused = inside;
		return inside;
	}

	// Backspace (key code 14) deletes the last character, printable characters are appended up to the
	// maximum length; returns whether the key was used.
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!focused) return false;
		if (keyCode == 14) {
			if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
			if (text.length() < maxLength) text += typedChar;
			return true;
		}
		return false;
	}

	public void func_146194_f() {
	}
}
