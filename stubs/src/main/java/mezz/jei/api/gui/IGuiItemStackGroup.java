// Stand-in for the host class mezz.jei.api.gui.IGuiItemStackGroup (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);

	// The slot shows the stacks in turn.
	void set(int slotIndex, List<ItemStack> ingredients);
}
