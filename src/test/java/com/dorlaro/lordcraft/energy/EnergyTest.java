/*
 * Checks the config and energy values the mod produces on first start, and the chat commands that
 * change the values. value() looks a stack up in EnergyRegistry, run() types a command as the
 * player and returns the newest chat line, and userLines() reads the user values file the commands
 * write. set_energy applies to the held stack, remove_energy_override drops the held stack's line,
 * and reload_energy recomputes values so that recipe-derived items pick up overrides.
 */
package com.dorlaro.lordcraft.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.jupiter.api.Test;

/** The first start's files and values, and the energy commands typed by the player. */
public class EnergyTest extends LoadedMod {
	static ItemStack stack(Object o) {
		// Anything that is not an Item is cast to Block.
		return o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o);
	}

	static long value(Object o) {
		return EnergyRegistry.getEnergyValue(stack(o));
	}

	static String run(String line) {
		loader.runCommand(player, line);
		// Returns the text of the newest chat line, which the assertions compare with translation
		// keys such as command.setEnergyValue.success.
		return player.chatLines.get(player.chatLines.size() - 1).func_150260_c();
	}

	static List<String> userLines() throws Exception {
		return Files.readAllLines(new File(config, "Lord Craft - User Energy Values.cfg").toPath());
	}

	static void hold(Object o) {
		loader.setHeld(EnumHand.MAIN_HAND, stack(o));
	}

	@Test
	public void firstStartWritesTheConfigWithItsDefaults() {
		Configuration cfg = new Configuration(new File(config, "Lord Craft.cfg"));
		cfg.load();
		// Defaults other than the mod's show that each value was read from the file.
		assertEquals(10, cfg.get("World Gen Crystals", "Ore clusters per Chunk", -1).getInt(-1));
		assertEquals(4, cfg.get("World Gen Crystals", "Minimum Y value for ore spawn", -1).getInt(-1));
		assertEquals(40, cfg.get("World Gen Crystals", "Maximum Y value for ore spawn", -1).getInt(-1));
		assertTrue(cfg.get("Transmutation", "Transmutation Enabled", false).getBoolean(false));
		assertEquals(8, cfg.get("Transmutation", "Energy Calculation Iteration Count", -1).getInt(-1));
	}

	@Test
	public void postInitValuesWhatRecipesReachAndWritesTheUserTemplate() throws Exception {
		// Four iron ingots, a gold ingot and two logs.
		assertEquals(4 * 256000L + 2048000L + 2 * 16000L, value(EBlocks.TRANS_ALTAR.getBlock()));
		assertEquals(2 * 16000L, value(EItems.ROD_1.getItem()));
		// The template ends with the line -###- and starts with one beginning -#-. The command
		// tests read their new lines at size - 2, just before that closing line.
		assertEquals("-###-", userLines().get(userLines().size() - 1));
		assertTrue(userLines().get(0).startsWith("-#-"));
	}

	@Test
	public void forgesVanillaOreNamesCarryTheBaseValuesIntoRecipes() {
		assertEquals(1000L, EnergyRegistry.getEnergyValue(new ItemStack(Blocks.field_150348_b, 1, 1)));
		assertEquals(1000L, value(Blocks.field_150359_w));
		assertEquals(16384000L, value(Items.field_151166_bC));
		assertEquals(16000L, value(Blocks.field_150345_g));
		// Four iron ingots, four glass and the crystal the player values.
		hold(EItems.CRYSTAL_EARTH.getItem());
		// Typed values are scaled by 1000, so 64 becomes 64000. After the reload the siphon sums 4
		// * 256000 + 4 * 1000 + 64000 = 1092000.
		run("/lord:set_energy 64");
		run("/lord:reload_energy");
		assertEquals(4 * 256000L + 4 * 1000L + 64000L, value(EItems.EARTH_SIPHON.getItem()));
	}

	@Test
	public void commandsSetRemoveAndReloadValues() throws Exception {
		hold(EItems.BOOK.getItem());
		// 2.5 is stored as 2500, a thousand times the typed number.
		assertEquals("command.setEnergyValue.success", run("/lord:set_energy 2.5"));
		assertEquals(2500L, value(EItems.BOOK.getItem()));
		// A line holds the registry name, "@", the metadata, "~" and the typed value printed as a
		// double.
		assertEquals("lordcraft:knowledge_book@0~2.5", userLines().get(userLines().size() - 2));
		// A second value replaces the item's line.
		run("/lord:set_energy 4");
		assertEquals(1, userLines().stream().filter(l -> l.startsWith("lordcraft:knowledge_book@")).count());
		assertEquals("lordcraft:knowledge_book@0~4.0", userLines().get(userLines().size() - 2));
		// The user's value is applied before the recipe passes, which keep it over the recipe's.
		hold(EBlocks.TRANS_ALTAR.getBlock());
		run("/lord:set_energy 5");
		assertEquals("command.reloadEnergyValue.success", run("/lord:reload_energy"));
		assertEquals(4000L, value(EItems.BOOK.getItem()));
		// The altar was worth 3104000 through its recipe; after the reload, the user's 5 (5000)
		// wins over the recipe pass, and the book keeps its 4000.
		assertEquals(5000L, value(EBlocks.TRANS_ALTAR.getBlock()));

		assertEquals("command.setEnergyValue.success", run("/lord:remove_energy_override"));
		// Removing the override leaves the altar at 0 until the next reload derives 3104000 again
		// from its recipe.
		assertEquals(0L, value(EBlocks.TRANS_ALTAR.getBlock()));
		assertFalse(userLines().stream().anyMatch(l -> l.startsWith("lordcraft:trans_altarb@")));
		run("/lord:reload_energy");
		assertEquals(3104000L, value(EBlocks.TRANS_ALTAR.getBlock()));
		assertEquals(4000L, value(EItems.BOOK.getItem()));
	}

	@Test
	public void commandsKeepTheLineOfAnotherMetadata() throws Exception {
		// Lines are keyed by name and metadata, so metadata 10 and 1 get separate lines, and
		// removing with metadata 1 in hand leaves the line for 10.
		String name = EItems.TILE.getItem().getRegistryName() + "@";
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.TILE.getItem(), 1, 10));
		run("/lord:set_energy 3");
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.TILE.getItem(), 1, 1));
		run("/lord:set_energy 2");
		assertTrue(userLines().contains(name + "10~3.0"));
		assertTrue(userLines().contains(name + "1~2.0"));
		run("/lord:remove_energy_override");
		assertTrue(userLines().contains(name + "10~3.0"));
		assertFalse(userLines().contains(name + "1~2.0"));
	}

	@Test
	public void wrongArgumentCountsGiveTheUsage() throws Exception {
		hold(EItems.BOOK.getItem());
		// The file is read before the bad commands and compared after them, which shows that usage
		// errors write nothing.
		List<String> before = userLines();
		assertEquals("command.setEnergyValueHand.usage", run("/lord:set_energy"));
		assertEquals("command.setEnergyValueHand.usage", run("/lord:set_energy 1 2"));
		assertEquals("command.removeEnergyValueHand.usage", run("/lord:remove_energy_override 1"));
		assertEquals(before, userLines());
	}

	@Test
	public void lookupTakesTheSmallerOfOreAndItemValue() {
		hold(Items.field_151042_j);
		run("/lord:set_energy 300");
		// The ingot's ore value is 256000, so the larger item value of 300000 loses. In the next
		// check, 100000 is smaller and wins.
		assertEquals(256000L, value(Items.field_151042_j));
		run("/lord:set_energy 100");
		assertEquals(100000L, value(Items.field_151042_j));
		run("/lord:remove_energy_override");
		assertEquals(256000L, value(Items.field_151042_j));
	}

	@Test
	public void reloadValuesOtherRecipesAndSmeltingButSkipsBlockedNamesAndRepeatedDigits() {
		// These items belong to another domain. Each is made from one iron ingot by ore name,
		// which is worth 256000.
		Item gear = item("gearIron"), nugget = item("nuggetIron"), wrench = item("wrenchIron"), third = item("plateIron"), slag = item("slag");
		recipe(gear, 1, "ingotIron");
		recipe(nugget, 1, "ingotIron");
		recipe(wrench, 1, "ingotIron");
		// 256000 / 3 ends in 333.
		recipe(third, 3, "ingotIron");
		// One gear smelts into two slag, so slag gets 256000 / 2 = 128000.
		FurnaceRecipes.func_77602_a().func_77599_b().put(new ItemStack(gear), new ItemStack(slag, 2));
		run("/lord:reload_energy");
		assertEquals(256000L, value(gear));
		assertEquals(128000L, value(slag));
		// The nugget and the wrench stay at 0, though their recipes match the gear's, so their
		// names are blocked. The plate of 3 is skipped because 256000 / 3 = 85333.33 repeats its
		// digits.
		assertEquals(0L, value(nugget));
		assertEquals(0L, value(wrench));
		assertEquals(0L, value(third));
	}

	static Item item(String name) {
		// The item is never added to an item registry here; it is reached only through the recipe
		// that names it.
		Item item = new Item().func_77655_b(name);
		item.setRegistryName("othermod:" + name);
		return item;
	}

	static void recipe(Item out, int count, Object in) {
		// Each recipe is registered under the othermod domain, named after its output item.
		ShapelessOreRecipe r = new ShapelessOreRecipe(new ResourceLocation("othermod", "recipes"), new ItemStack(out, count), in);
		r.setRegistryName(new ResourceLocation("othermod", out.func_77658_a()));
		ForgeRegistries.RECIPES.register(r);
	}
}
