// Stand-in for the host class net.minecraft.client.gui.GuiNewChat (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

// The chat shown on the client; a run reads its lines.
public class GuiNewChat {
	private final List<ITextComponent> lines = new ArrayList<>();
	private final List<Integer> lineIds = new ArrayList<>();

	// Replaces the line that has this id (a non-zero id), else adds the line at the end.
	public void func_146234_a(ITextComponent line, int id) {
		// The game deletes lines with the id and adds the new line first.
		int index = id == 0 ? -1 : lineIds.indexOf(id);
		if (index >= 0) {
			lines.set(index, line);
		} else {
			lines.add(line);
			lineIds.add(id);
		}
	}

	public List<ITextComponent> getLines() {
		return lines;
	}
}
