/*
 * Writes user recipe files into a fresh config folder, then loads the mod and checks what its
 * registries hold. mine.lord removes recipes by kind and output. Three JSON files add a shaped, a
 * shapeless and a forge recipe. The first test checks the additions, the removals and the example
 * files the mod writes; the second checks that removal touches only the mod's recipe classes of
 * the named kind. start() assigns config, loader and player itself, so every file must exist
 * before Loader.load reads the folder.
 */
package com.dorlaro.lordcraft.crafting;

import static com.dorlaro.lordcraft.crafting.Grids.ARCANE;
import static com.dorlaro.lordcraft.crafting.Grids.PLAIN;
import static com.dorlaro.lordcraft.crafting.Grids.grid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The files in "Lord Craft Recipes" beside the config, written before the mod loads. */
public class UserRecipesTest extends LoadedMod {
	static final ItemStack E = ItemStack.field_190927_a;

	@BeforeAll
	public static void start() throws Exception {
		// createTempDirectory makes a new directory on each run, so files from an earlier run
		// cannot reach the loaded recipes.
		config = Files.createTempDirectory("config").toFile();
		File dir = new File(config, "Lord Craft Recipes");
		dir.mkdirs();
		// Each remove line names a kind and an item, with "~" and a number for metadata. The last
		// line names two items, and the second test shows that such a line is skipped.
		write(dir, "mine.lord", "# a comment",
				"lordcraft.recipes.remove(SHAPELESS, <lordcraft:crystal_basic_water~0>)",
				"lordcraft.recipes.remove(SHAPED, <lordcraft:pick_infused_metal>)",
				"lordcraft.recipes.remove(FORGE, <lordcraft:dust_magic>)",
				"lordcraft.recipes.remove(SHAPED, <lordcraft:infused_gem_helm> <lordcraft:infused_gem_chest>)");
		// Research 31 here and 15 in eye.json come back as METAL_ARMOUR and FORGE_CRYSTAL, as the
		// assertions check. The "s" key is an ore_dict ingredient for stone.
		write(dir, "pick.json", "{\"type\": \"crafting_shaped\", \"research\": 31, \"pattern\": [\"#s#\", \" s \"],",
				"\"result\": {\"item\": \"lordcraft:pick_infused_metal\", \"count\": 2},",
				"\"key\": {\"s\": {\"type\": \"forge:ore_dict\", \"ore\": \"stone\"}, \"#\": {\"item\": \"lordcraft:ingot_magic\"}}}");
		// By the assertions below, gemRuby has no entries, so the recipe keeps only the crystal
		// and the log ingredient.
		write(dir, "fire.json", "{\"type\": \"crafting_shapeless\", \"ingredients\": [",
				"{\"item\": \"lordcraft:crystal_basic_neutral\", \"data\": 1}, {\"ore\": \"logWood\"}, {\"ore\": \"gemRuby\"}],",
				"\"result\": {\"item\": \"lordcraft:crystal_basic_fire\", \"data\": 1, \"count\": 3}}");
		// Forge inputs carry counts: two iron ingots by ore name and three neutral crystals.
		write(dir, "eye.json", "{\"type\": \"crafting_forge\", \"research\": 15, \"input\": [",
				"{\"ore\": \"ingotIron\", \"count\": 2}, {\"item\": \"lordcraft:crystal_basic_neutral\", \"count\": 3}],",
				"\"result\": {\"item\": \"lordcraft:void_eye\"}}");
		loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		loader.startServer();
		player = loader.join("Player");
	}

	static void write(File dir, String name, String... lines) throws Exception {
		// Lines are joined with "\n", with no trailing newline, and written as UTF-8; an existing
		// file of that name is overwritten.
		Files.write(new File(dir, name).toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Scans every registered crafting recipe for the given output item and metadata, ignoring
	 * count. Forge recipes are kept in AlloyRecipe.recipes and are checked there instead.
	 */
	static List<IRecipe> recipesFor(Item item, int meta) {
		return StreamSupport.stream(CraftingManager.field_193380_a.spliterator(), false)
				.filter(r -> r.func_77571_b().func_77973_b() == item && r.func_77571_b().func_77960_j() == meta).collect(Collectors.toList());
	}

	static ItemStack s(Item item, int count, int meta) {
		return new ItemStack(item, count, meta);
	}

	@Test
	public void removalFileAndJsonFilesChangeTheRecipesAndTheExamplesAreWritten() {
		Item water = EItems.CRYSTAL_WATER.getItem(), neutral = EItems.CRYSTAL_NEUTRAL.getItem(), ingot = EItems.INGOT_MAGIC.getItem();
		// Removed: the metadata-0 water crystal recipe only; the shaped pick is replaced by the file's.
		assertTrue(recipesFor(water, 0).stream().noneMatch(r -> r instanceof LordShapelessRecipe));
		assertTrue(recipesFor(water, 1).stream().anyMatch(r -> r instanceof LordShapelessRecipe));
		// The JSON recipe is registered in the mod's domain as its file name plus "_custom".
		IRecipe pick = ForgeRegistries.RECIPES.getValue(new ResourceLocation("lordcraft", "pick.json_custom"));
		assertEquals(pick, recipesFor(EItems.PICK_INFUSED_METAL.getItem(), 0).get(0));
		// Exactly one pick recipe remains: the built-in shaped one was removed and the file's
		// recipe took its place.
		assertEquals(1, recipesFor(EItems.PICK_INFUSED_METAL.getItem(), 0).size());
		assertSame(EResearch.METAL_ARMOUR, ((LordShapedRecipe) pick).getRequirement());
		ItemStack stone = new ItemStack(Blocks.field_150348_b);
		// Ingot, stone, ingot across the top and stone under the middle is the "#s#", " s "
		// pattern, with plain stone accepted by the ore_dict key.
		assertSame(pick, CraftingManager.func_192413_b(grid(ARCANE, s(ingot, 1, 0), stone, s(ingot, 1, 0), E, stone), player.field_70170_p));
		// The 2 expected here is the file's result count.
		assertEquals(2, pick.func_77572_b(grid(ARCANE)).func_190916_E());
		// The shapeless file: the ore name without entries is left out, the log ore takes any log.
		IRecipe fire = CraftingManager.func_192413_b(grid(PLAIN, E, new ItemStack(Blocks.field_150363_s, 1, 1), E, s(neutral, 1, 1)), player.field_70170_p);
		assertTrue(fire instanceof LordShapelessRecipe);
		ItemStack out = fire.func_77572_b(grid(PLAIN));
		assertEquals(EItems.CRYSTAL_FIRE.getItem(), out.func_77973_b());
		assertEquals(3, out.func_190916_E());
		assertEquals(1, out.func_77960_j());
		// The forge file: an ore input with its count, an item input with its stack size.
		AlloyRecipe eye = AlloyRecipe.getRecipe(new ItemStack(Items.field_151042_j, 2), s(neutral, 3, 0));
		assertSame(EResearch.FORGE_CRYSTAL, eye.getRequirement());
		assertSame(EItems.VOID_EYE.getItem(), eye.getPrimaryOutput().func_77973_b());
		// One iron ingot is below the ore input's count of 2, so the size check fails; two ingots
		// pass.
		assertFalse(eye.stackIsBigEnough(new ItemStack(Items.field_151042_j, 1), s(neutral, 3, 0)));
		assertTrue(eye.stackIsBigEnough(new ItemStack(Items.field_151042_j, 2), s(neutral, 3, 0)));
		// The examples are written, as .txt so they are not loaded.
		for (String name : new String[] {"example_forge_recipe.txt", "example_shaped_recipe.txt", "example_shapeless_recipe.txt", "Research Index.txt", "recipe_removal.txt"})
			assertTrue(new File(config, "Lord Craft Recipes/" + name).isFile(), name);
	}

	@Test
	public void removalTouchesOnlyTheModsRecipeClassesOfTheNamedKind() {
		// SHAPELESS leaves the plain ore recipe that unpacks the water crystal block.
		assertTrue(recipesFor(EItems.CRYSTAL_WATER.getItem(), 0).stream().anyMatch(r -> r.getClass() == ShapelessOreRecipe.class));
		// FORGE removes the forge recipes of its output, and nothing of the crafting registry.
		Item dust = EItems.DUST_MAGIC.getItem();
		assertTrue(AlloyRecipe.recipes.stream().noneMatch(r -> r.getPrimaryOutput().func_77973_b() == dust));
		assertFalse(recipesFor(dust, 0).isEmpty());
		// A line naming two items is skipped.
		assertFalse(recipesFor(EItems.HELM_INFUSED_GEM.getItem(), 0).isEmpty());
	}
}
