// Stand-in for the host class mezz.jei.api.recipe.IStackHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IStackHelper {
	// The stacks that one recipe input accepts.
	List<ItemStack> toItemStackList(Object input);

	// One list of accepted stacks for each input, in order.
	List<List<ItemStack>> expandRecipeItemStackInputs(List<?> inputs);
}
