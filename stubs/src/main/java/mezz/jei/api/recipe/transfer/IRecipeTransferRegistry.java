// Stand-in for the host class mezz.jei.api.recipe.transfer.IRecipeTransferRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe.transfer;

import net.minecraft.inventory.Container;

public interface IRecipeTransferRegistry {
	// Slots are container slot indexes: the recipe grid, then the inventory the stacks come from.
	void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
