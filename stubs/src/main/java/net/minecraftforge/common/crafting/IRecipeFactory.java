// Stand-in for the host class net.minecraftforge.common.crafting.IRecipeFactory (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;

public interface IRecipeFactory {
	IRecipe parse(JsonContext context, JsonObject json);
}
