// Stand-in for the host class mezz.jei.api.ingredients.VanillaTypes (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.ingredients;

import net.minecraft.item.ItemStack;

public class VanillaTypes {
	// The ingredient class key that IIngredients takes for item stacks.
	public static final Class<ItemStack> ITEM = ItemStack.class;
}
