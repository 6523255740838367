// Stand-in for the host class net.minecraftforge.oredict.OreDictionary (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Ore names with numeric ids in order of first use, each with the stacks registered under it. */
public class OreDictionary {
	/** Metadata of a registered stack that stands for every metadata. */
	public static final int WILDCARD_VALUE = 32767;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<NonNullList<ItemStack>> idToStacks = new ArrayList<NonNullList<ItemStack>>();

	// Forge's vanilla entries among the ore names the mod uses, for the vanilla items and blocks
	// the stand-in knows by name; blocks with variants stand for every metadata.
	static {
		registerOre("stone", new ItemStack(Blocks.field_150348_b));
		String[] stones = {"stoneGranite", "stoneGranitePolished", "stoneDiorite", "stoneDioritePolished", "stoneAndesite", "stoneAndesitePolished"};
		for (int meta = 1; meta <= 6; meta++)
			registerOre(stones[meta - 1], new ItemStack(Blocks.field_150348_b, 1, meta));
		registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
		registerOre("sandstone", new ItemStack(Blocks.field_150322_A, 1, WILDCARD_VALUE));
		registerOre("obsidian", new ItemStack(Blocks.field_150343_Z));
		registerOre("dirt", new ItemStack(Blocks.field_150346_d));
		registerOre("grass", new ItemStack(Blocks.field_150349_c));
		registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, WILDCARD_VALUE));
		registerOre("gravel", new ItemStack(Blocks.field_150351_n));
		registerOre("logWood", new ItemStack(Blocks.field_150364_r, 1, WILDCARD_VALUE));
		registerOre("logWood", new ItemStack(Blocks.field_150363_s, 1, WILDCARD_VALUE));
		registerOre("ingotIron", new ItemStack(Items.field_151042_j));
		registerOre("ingotGold", new ItemStack(Items.field_151043_k));
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
		registerOre("dustRedstone", new ItemStack(Items.field_151137_ax));
		registerOre("dustGlowstone", new ItemStack(Items.field_151114_aO));
		registerOre("slimeball", new ItemStack(Items.field_151123_aH));
		registerOre("stickWood", new ItemStack(Items.field_151055_y));
		registerOre("gemEmerald", new ItemStack(Items.field_151166_bC));
		registerOre("blockGlass", new ItemStack(Blocks.field_150359_w));
		registerOre("blockGlass", new ItemStack(Blocks.field_150399_cn, 1, WILDCARD_VALUE));
		registerOre("treeSapling", new ItemStack(Blocks.field_150345_g, 1, WILDCARD_VALUE));
		registerOre("treeLeaves", new ItemStack(Blocks.field_150362_t, 1, WILDCARD_VALUE));
		registerOre("treeLeaves", new ItemStack(Blocks.field_150361_u, 1, WILDCARD_VALUE));
		registerOre("string", new ItemStack(Items.field_151007_F));
		registerOre("bone", new ItemStack(Items.field_151103_aS));
	}

	private static int getOreID(String name) {
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStacks.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	public static String getOreName(int id) {
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	public static void registerOre(String name, ItemStack ore) {
		// Here no event fires and empty stacks are not rejected, unlike Forge.
		idToStacks.get(getOreID(name)).add(ore.func_77946_l());
	}

	/** The live list of stacks under a name (empty for an unknown name). */
	public static NonNullList<ItemStack> getOres(String name) {
		// Callers can change this list, while Forge hands out an unmodifiable view.
		return idToStacks.get(getOreID(name));
	}

	/** The ids of every name with a stack of the same item and metadata (or wildcard); none for an empty stack. */
	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> ids = new ArrayList<Integer>();
		// An empty stack gives no ids here, while Forge throws IllegalArgumentException.
		if (!stack.func_190926_b()) {
			for (int id = 0; id < idToStacks.size(); id++) {
				for (ItemStack ore : idToStacks.get(id)) {
					if (ore.func_77973_b() == stack.func_77973_b() && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j())) {
						ids.add(id);
						break;
					}
				}
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ids.get(i);
		}
		return result;
	}
}
