// Stand-in for JEI's own runtime (mezz.jei): runs a mod's @JEIPlugin and keeps what it registered.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IIngredientBlacklist;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

/**
 * One plain registry for everything a plugin is handed: categories by uid, the recipes shown in
 * each category, catalysts, transfer handlers, hidden recipes and blacklisted ingredients. JEI's
 * own vanilla crafting category ("minecraft.crafting") lists every recipe of the crafting
 * registry, wrapped by the plugin's factory for its class where there is one.
 */
public class PluginRegistry implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper, IStackHelper,
		IIngredientBlacklist, IRecipeTransferRegistry, IJeiRuntime, IRecipeRegistry {
	public static final String CRAFTING = "minecraft.crafting";

	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<String, List<ItemStack>> catalysts = new LinkedHashMap<>();
	public final Map<String, List<Object>> hidden = new LinkedHashMap<>();
	public final List<TransferHandler> transferHandlers = new ArrayList<>();
	public final List<Object> blacklist = new ArrayList<>();
	private final List<IRecipeHandler<?>> handlers = new ArrayList<>();
	private final List<Factory> factories = new ArrayList<>();

	/** A transfer handler as registered: the container class, the category and its slot ranges. */
	public static class TransferHandler {
		public final Class<? extends Container> containerClass;
		public final String category;
		public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;

		TransferHandler(Class<? extends Container> containerClass, String category, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
			this.containerClass = containerClass;
			this.category = category;
			this.recipeSlotStart = recipeSlotStart;
			this.recipeSlotCount = recipeSlotCount;
			this.inventorySlotStart = inventorySlotStart;
			this.inventorySlotCount = inventorySlotCount;
		}
	}

	private static class Factory {
		final Class<?> recipeClass;
		final Function<Object, IRecipeWrapper> factory;
		final String category;

		Factory(Class<?> recipeClass, Function<Object, IRecipeWrapper> factory, String category) {
			this.recipeClass = recipeClass;
			this.factory = factory;
			this.category = category;
		}
	}

	/** Runs the plugin as JEI does once the game has loaded: categories, then the rest, then the runtime. */
	public static PluginRegistry run(IModPlugin plugin) {
		PluginRegistry registry = new PluginRegistry();
		plugin.registerCategories(registry);
		plugin.register(registry);
		for (IRecipe recipe : CraftingManager.field_193380_a)
			registry.add(CRAFTING, registry.wrap(recipe, CRAFTING));
		plugin.onRuntimeAvailable(registry);
		return registry;
	}

	/** The recipes the category shows: those given to it, less the hidden ones. */
	public List<Object> shown(String category) {
		List<Object> list = new ArrayList<>(recipes.getOrDefault(category, new ArrayList<>()));
		list.removeAll(hidden.getOrDefault(category, new ArrayList<>()));
		return list;
	}

	/**
	 * Shows one recipe as JEI does: the category lays it out; the result is each slot's stacks by
	 * slot index (a null entry for a slot left empty), plus whether it was marked shapeless.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Layout layout(String category, Object recipe) {
		Layout layout = new Layout();
		((IRecipeCategory) categories.get(category)).setRecipe(layout, (IRecipeWrapper) recipe, new Ingredients());
		return layout;
	}

	/** A recipe layout that records what each slot was given. */
	public static class Layout implements IRecipeLayout, IGuiItemStackGroup {
		public final Map<Integer, List<ItemStack>> slots = new LinkedHashMap<>();
		public final Map<Integer, Boolean> inputs = new LinkedHashMap<>();
		public boolean shapeless;

		public IGuiItemStackGroup getItemStacks() {
			return this;
		}

		public void setShapeless() {
			shapeless = true;
		}

		/**
		 * The slot position is ignored here; only the input flag is kept. In JEI the position
		 * places the slot.
		 */
		public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
			inputs.put(slotIndex, input);
			slots.put(slotIndex, null);
		}

		public void set(int slotIndex, List<ItemStack> ingredients) {
			if (!inputs.containsKey(slotIndex))
				throw new IllegalStateException("Slot " + slotIndex + " was not initialised");
			slots.put(slotIndex, ingredients);
		}
	}

	/** Inputs and outputs by ingredient class, each slot a list of alternatives. */
	public static class Ingredients implements IIngredients {
		private final Map<Class<?>, List<List<?>>> inputs = new LinkedHashMap<>();
		private final Map<Class<?>, List<List<?>>> outputs = new LinkedHashMap<>();

		public <T> void setInputs(Class<T> ingredientClass, List<T> input) {
			List<List<?>> lists = new ArrayList<>();
			for (T t : input)
				lists.add(single(t));
			inputs.put(ingredientClass, lists);
		}

		public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> input) {
			inputs.put(ingredientClass, new ArrayList<List<?>>(input));
		}

		public <T> void setOutput(Class<T> ingredientClass, T output) {
			List<List<?>> lists = new ArrayList<>();
			lists.add(single(output));
			outputs.put(ingredientClass, lists);
		}

		public <T> void setOutputs(Class<T> ingredientClass, List<T> output) {
			List<List<?>> lists = new ArrayList<>();
			for (T t : output)
				lists.add(single(t));
			outputs.put(ingredientClass, lists);
		}

		@SuppressWarnings("unchecked")
		public <T> List<List<T>> getInputs(Class<T> ingredientClass) {
			return (List<List<T>>) (List<?>) inputs.getOrDefault(ingredientClass, new ArrayList<>());
		}

		@SuppressWarnings("unchecked")
		public <T> List<List<T>> getOutputs(Class<T> ingredientClass) {
			return (List<List<T>>) (List<?>) outputs.getOrDefault(ingredientClass, new ArrayList<>());
		}

		private static <T> List<T> single(T t) {
			List<T> list = new ArrayList<>();
			list.add(t);
			return list;
		}
	}

	private void add(String category, Object recipe) {
		recipes.computeIfAbsent(category, k -> new ArrayList<>()).add(recipe);
	}

	// A wrapper stays as it is; a recipe is wrapped by a factory registered for its class and the
	// category, or kept as it is.
	private Object wrap(Object recipe, String category) {
		if (recipe instanceof IRecipeWrapper)
			return recipe;
		for (Factory f : factories)
			if (f.category.equals(category) && f.recipeClass.isInstance(recipe))
				return f.factory.apply(recipe);
		return recipe;
	}

	// IRecipeCategoryRegistration and IModRegistry

	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	public void addRecipeCategories(IRecipeCategory<?> recipeCategory) {
		if (categories.containsKey(recipeCategory.getUid()))
			throw new IllegalArgumentException("A recipe category with the uid " + recipeCategory.getUid() + " is already registered");
		categories.put(recipeCategory.getUid(), recipeCategory);
	}

	public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String recipeCategoryUid) {
		catalysts.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).add(craftingItem);
	}

	public void addRecipeHandlers(IRecipeHandler<?> handler) {
		handlers.add(handler);
	}

	@SuppressWarnings("unchecked")
	public <T> void handleRecipes(Class<T> recipeClass, Function<T, IRecipeWrapper> factory, String recipeCategoryUid) {
		factories.add(new Factory(recipeClass, (Function<Object, IRecipeWrapper>) (Function<?, IRecipeWrapper>) factory, recipeCategoryUid));
	}

	public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
		for (Object recipe : recipes)
			add(recipeCategoryUid, wrap(recipe, recipeCategoryUid));
	}

	// Each recipe goes where the first handler for its class that finds it valid says.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void addRecipes(Collection<?> recipes) {
		for (Object recipe : recipes) {
			IRecipeHandler handler = null;
			for (IRecipeHandler<?> h : handlers)
				if (h.getRecipeClass().isInstance(recipe) && ((IRecipeHandler) h).isRecipeValid(recipe)) {
					handler = h;
					break;
				}
			if (handler == null)
				throw new IllegalArgumentException("No recipe handler for " + recipe.getClass().getName());
			add(handler.getRecipeCategoryUid(recipe), handler.getRecipeWrapper(recipe));
		}
	}

	public IRecipeTransferRegistry getRecipeTransferRegistry() {
		return this;
	}

	public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		transferHandlers.add(new TransferHandler(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}

	// IJeiHelpers

	public IGuiHelper getGuiHelper() {
		return this;
	}

	public IStackHelper getStackHelper() {
		return this;
	}

	public IIngredientBlacklist getIngredientBlacklist() {
		return this;
	}

	public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
		// This ignores all its arguments and draws nothing, whereas JEI's draws that texture
		// region.
		return new IDrawable() {
		};
	}

	public <V> void addIngredientToBlacklist(V ingredient) {
		blacklist.add(ingredient);
	}

	// IStackHelper: a stack, an ingredient, an ore name or a list of these, as the stacks it stands for.
	public List<ItemStack> toItemStackList(Object input) {
		List<ItemStack> list = new ArrayList<>();
		if (input instanceof ItemStack) {
			if (!((ItemStack) input).func_190926_b())
				list.add((ItemStack) input);
		} else if (input instanceof Ingredient) {
			for (ItemStack s : ((Ingredient) input).func_193365_a())
				list.addAll(toItemStackList(s));
		} else if (input instanceof String) {
			list.addAll(OreDictionary.getOres((String) input));
		} else if (input instanceof Iterable) {
			for (Object o : (Iterable<?>) input)
				list.addAll(toItemStackList(o));
		} else if (input != null) {
			throw new IllegalArgumentException("Unknown recipe input: " + input);
		}
		return list;
	}

	public List<List<ItemStack>> expandRecipeItemStackInputs(List<?> inputs) {
		List<List<ItemStack>> lists = new ArrayList<>();
		for (Object input : inputs)
			lists.add(toItemStackList(input));
		return lists;
	}

	// IJeiRuntime and IRecipeRegistry

	public IRecipeRegistry getRecipeRegistry() {
		return this;
	}

	public void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid) {
		hidden.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).add(recipe);
	}
}
