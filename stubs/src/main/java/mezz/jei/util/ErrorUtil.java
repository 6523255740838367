// Stand-in for the host class mezz.jei.util.ErrorUtil (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.util;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ErrorUtil {
	// A readable description of a recipe whose ingredients could not be read, for the exception message.
	public static String getInfoFromBrokenCraftingRecipe(Object recipe, List<?> inputs, ItemStack output) {
		StringBuilder info = new StringBuilder();
		info.append(recipe == null ? "null" : recipe.getClass().getName());
		info.append(" {\n  Outputs: ").append(output);
		info.append("\n  Inputs: ").append(inputs);
		info.append("\n}");
		return info.toString();
	}
}
