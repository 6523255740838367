// Stand-in for the host class net.minecraftforge.fml.common.registry.ForgeRegistries (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only these five registries exist here, whereas Forge also has biomes, sounds, enchantments and
 * others, for which findRegistry gives null.
 */
public class ForgeRegistries {
	static final Map<Class<?>, IForgeRegistry<?>> BY_TYPE = new HashMap<Class<?>, IForgeRegistry<?>>();

	public static final IForgeRegistry<Block> BLOCKS = create(Block.class);
	public static final IForgeRegistry<Item> ITEMS = create(Item.class);
	public static final IForgeRegistry<Potion> POTIONS = create(Potion.class);
	// The recipe registry is the crafting manager's own.
	public static final IForgeRegistry<IRecipe> RECIPES = add(IRecipe.class, CraftingManager.field_193380_a);
	public static final IForgeRegistry<EntityEntry> ENTITIES = create(EntityEntry.class);

	private static <T> IForgeRegistry<T> create(Class<T> type) {
		return add(type, new ForgeRegistry<T>());
	}

	private static <T> IForgeRegistry<T> add(Class<T> type, IForgeRegistry<T> registry) {
		BY_TYPE.put(type, registry);
		return registry;
	}
}
