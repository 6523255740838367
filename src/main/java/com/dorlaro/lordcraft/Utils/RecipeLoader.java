/*
 * Reads user recipe files from a "Lord Craft Recipes" folder next to the mod's config file.
 * remover() scans ".lord" files for removal lines. It deletes matching Lord shaped or shapeless
 * recipes from the Forge recipe registry, or matching alloy recipes from AlloyRecipe.recipes.
 * init() creates the folder, rewrites the example and guide text files, then parses each ".json"
 * file into a shaped, shapeless or forge recipe. Shaped and shapeless recipes are queued in
 * MainClass.recipesToRegister, and forge recipes go through ModHelper.addAlloyRecipe. Both methods
 * derive the folder path the same way and store it in the shared recipeFileName field.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryModifiable;

public class RecipeLoader
{
	/**
	 * Folder path set at the start of remover() and init(); it stays empty until one of them runs.
	 */
	private static String recipeFileName = "";
	/**
	 * Gson instance that init() passes to JsonUtils to parse each recipe .json file.
	 */
	private static Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
	
	/*
		Removes the recipes named in ".lord" files, one per line, e.g.
		lordcraft.recipes.remove(SHAPED, <modid:itemName~0>)
		Recipes can't be added through a ".lord" file
	*/
	public static void remover()
	{
		// The folder path is the config path with its file name swapped, e.g. ".../config/Lord
		// Craft - User Energy Values.cfg" becomes ".../config/Lord Craft Recipes"; if
		// configFileName lacks that name, it is used unchanged.
		recipeFileName = MainClass.configFileName.replace("Lord Craft - User Energy Values.cfg", "Lord Craft Recipes");
		File recipeFile = new File(recipeFileName);
		
		try
		{
			// listFiles() returns null when the folder does not exist. The resulting exception
			// falls into the catch below, so nothing is removed.
			for(File f : recipeFile.listFiles())
			{
				// Only plain files whose extension, taken from the last dot of the absolute path
				// and compared case-insensitively, is ".lord" are read.
				if(!f.isDirectory() && f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf(".")).toLowerCase().equals(".lord"))
				{
					FileReader fr = new FileReader(f);
					BufferedReader br = new BufferedReader(fr);
					
					for(Object o : br.lines().toArray())
					{
						String line = (String)o;
						
						// A line is used only if it is non-empty, is not a '#' comment and has no
						// second '<' or '>', so the item name between the brackets is unambiguous.
						if(line.isEmpty() || line.charAt(0) == '#' || line.indexOf("<") != line.lastIndexOf("<") || line.indexOf(">") != line.lastIndexOf(">")) continue;
						// For "lordcraft.recipes.remove(SHAPED, <modid:itemName~0>)" this yields
						// "modid:itemName~0", which is split at '~' into name and metadata;
						// without a '~' the metadata defaults to "0".
						String name = line.substring(line.indexOf("<") + 1, line.indexOf(">"));
						String name2 [] = new String[2];
						if(name.contains("~"))
							name2 = name.split("~");
						else
						{
							name2[0] = name;
							name2[1] = "0";
						}
						
						// The name is tried as an item first and, if that gives null, as a block
						// whose item form is used; names matching neither are skipped.
						Item invItem = Item.func_111206_d(name2[0]);
						
						if(invItem == null)
						{
							Block block = Block.func_149684_b(name2[0]);
							if(block != null)
								invItem = new ItemStack(block).func_77973_b();
						}
						
						if(invItem == null) continue;
						
						// The metadata text must be an integer; otherwise Integer.valueOf throws
						// and the outer catch ends the whole removal pass.
						ItemStack itemStack = new ItemStack(invItem, 1, Integer.valueOf(name2[1]));
						
						// Lines mentioning FORGE target alloy recipes; all others are checked
						// against the Forge recipe registry, with SHAPED or SHAPELESS choosing
						// which Lord recipe class may be removed.
						if(!line.contains("FORGE"))
						{
							// The keys are copied into a separate set first, so removing entries
							// from the registry inside the loop does not change the collection
							// being iterated.
							Set<ResourceLocation> recipeNames = new HashSet<ResourceLocation>(ForgeRegistries.RECIPES.getKeys());
							Iterator<ResourceLocation> itr = recipeNames.iterator();
							while(itr.hasNext())
							{
								IRecipe irecipe = ForgeRegistries.RECIPES.getValue(itr.next());
								
								// A recipe matches when its output is a non-null stack other than
								// ItemStack.field_190927_a, with the same item and the requested
								// metadata. An output metadata of 32767 is compared as 0, so "~0"
								// or no '~' matches it while "~3" does not.
								if(irecipe.func_77571_b() != null && irecipe.func_77571_b() != ItemStack.field_190927_a && irecipe.func_77571_b().func_77973_b().equals(itemStack.func_77973_b()) && itemStack.func_77960_j() == (irecipe.func_77571_b().func_77960_j() == 32767 ? 0 : irecipe.func_77571_b().func_77960_j()))
								{
									if(line.contains("SHAPED"))
									{
										// Only LordShapedRecipe instances are removed, so any
										// other recipe class with the same output stays
										// registered.
										if(irecipe instanceof LordShapedRecipe)
										{
											((IForgeRegistryModifiable<IRecipe>)ForgeRegistries.RECIPES).remove(irecipe.getRegistryName());
											continue;
										}
									}
									else if(line.contains("SHAPELESS"))
									{
										// Likewise only LordShapelessRecipe instances are removed
										// for SHAPELESS lines.
										if(irecipe instanceof LordShapelessRecipe)
										{
											((IForgeRegistryModifiable<IRecipe>)ForgeRegistries.RECIPES).remove(irecipe.getRegistryName());
											continue;
										}
									}
								}
							}
						}
						else
						{
							// Every alloy recipe whose primary output matches, by the same item
							// and metadata rule, is dropped through the iterator, so the list is
							// not modified behind the loop.
							Iterator<AlloyRecipe> itr = AlloyRecipe.recipes.iterator();
							while(itr.hasNext())
							{
								AlloyRecipe recipe = itr.next();
								
								if(recipe.getPrimaryOutput().func_77973_b().equals(itemStack.func_77973_b()) && itemStack.func_77960_j() == (recipe.getPrimaryOutput().func_77960_j() == 32767 ? 0 : recipe.getPrimaryOutput().func_77960_j()))
									itr.remove();
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any failure, including a missing folder, stops the pass; lines and files after the
			// failing one are not processed.
			e.printStackTrace();
		}
	}
	
	/*
		Finds and adds every recipe
	*/
	public static void init()
	{
		try
		{
			// Same folder derivation as remover(), so both methods work on the same directory.
			recipeFileName = MainClass.configFileName.replace("Lord Craft - User Energy Values.cfg", "Lord Craft Recipes");
			File recipeFile = new File(recipeFileName);
			
			//Make the folder if it doesn't exist
			if(!recipeFile.exists())
				recipeFile.mkdir();
			
			// The guide files below are overwritten on every call; any write failure is ignored
			// and loading of the .json recipes still goes ahead.
			try
			{
				//Create the example recipe json
				File report = new File(recipeFileName + ModHelper.slashes + "example_forge_recipe.txt");
				FileWriter fw = new FileWriter(report);
				BufferedWriter bw = new BufferedWriter(fw);
				
				// This example is never loaded because it is a .txt file; its "research" numbers
				// are EResearch ordinals as listed in Research Index.txt.
				bw.write("Remember When you make one for yourself make sure it is a .json file!\r\n"
						+ "{\r\n"
						+ "    \"type\": \"crafting_forge\",\r\n"
						+ "	\"research\": 15,\r\n"
						+ "    \"input\": [\r\n"
						+ "        {\r\n"
						+ "            \"ore\": \"ingotIron\",\r\n"
						+ "			\"count\": 2\r\n"
						+ "        },\r\n"
						+ "		{\r\n"
						+ "            \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "			\"data\": 0,\r\n"
						+ "			\"count\": 2\r\n"
						+ "        }\r\n"
						+ "    ],\r\n"
						+ "    \"result\": {\r\n"
						+ "        \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "		\"data\": 1,\r\n"
						+ "		\"count\": 3\r\n"
						+ "    }\r\n"
						+ "}");
				bw.close();
				fw.close();
				
				report = new File(recipeFileName + ModHelper.slashes + "example_shaped_recipe.txt");
				fw = new FileWriter(report);
				bw = new BufferedWriter(fw);
				bw.write("Remember When you make one for yourself make sure it is a .json file!\r\n"
						+ "{\r\n"
						+ "    \"type\": \"crafting_shaped\",\r\n"
						+ "	\"research\": 31, \r\n"
						+ "    \"pattern\": [\r\n"
						+ "        \"###\",\r\n"
						+ "        \" s \",\r\n"
						+ "        \" s \"\r\n"
						+ "    ],\r\n"
						+ "	\"result\": {\r\n"
						+ "        \"item\": \"lordcraft:pick_infused_metal\"\r\n"
						+ "    },\r\n"
						+ "    \"key\": {\r\n"
						+ "		\"s\": {\r\n"
						+ "			\"type\": \"forge:ore_dict\",\r\n"
						+ "			\"ore\": \"stickWood\"\r\n"
						+ "		},\r\n"
						+ "        \"#\": {\r\n"
						+ "            \"item\": \"lordcraft:ingot_magic\"\r\n"
						+ "        }\r\n"
						+ "    }\r\n"
						+ "}");
				bw.close();
				fw.close();
				
				report = new File(recipeFileName + ModHelper.slashes + "example_shapeless_recipe.txt");
				fw = new FileWriter(report);
				bw = new BufferedWriter(fw);
				bw.write("Remember When you make one for yourself make sure it is a .json file!\r\n"
						+ "{\r\n"
						+ "    \"type\": \"crafting_shapeless\",\r\n"
						+ "	\"research\": 2,\r\n"
						+ "    \"ingredients\": [\r\n"
						+ "        {\r\n"
						+ "            \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "			\"data\": 0\r\n"
						+ "        },\r\n"
						+ "		{\r\n"
						+ "            \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "			\"data\": 0\r\n"
						+ "        },\r\n"
						+ "		{\r\n"
						+ "            \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "			\"data\": 0\r\n"
						+ "        },\r\n"
						+ "		{\r\n"
						+ "            \"item\": \"lordcraft:crystal_basic_neutral\",\r\n"
						+ "			\"data\": 0\r\n"
						+ "        },\r\n"
						+ "		{\r\n"
						+ "            \"item\": \"minecraft:water_bucket\"\r\n"
						+ "        }\r\n"
						+ "    ],\r\n"
						+ "    \"result\": {\r\n"
						+ "        \"item\": \"lordcraft:crystal_basic_water\",\r\n"
						+ "		\"data\": 0,\r\n"
						+ "		\"count\": 4\r\n"
						+ "    }\r\n"
						+ "}");
				bw.close();
				fw.close();
				
				report = new File(recipeFileName + ModHelper.slashes + "Research Index.txt");
				fw = new FileWriter(report);
				bw = new BufferedWriter(fw);
				
				// Each research is written as "name: ordinal", the number a recipe's "research"
				// field expects, because init() indexes EResearch.values() with it.
				for(EResearch res : EResearch.values())
				{
					// The listing stops at FAIL, so FAIL and any constants declared after it are
					// not written.
					if(res.equals(EResearch.FAIL)) break;
					
					if(res.equals(EResearch.TIER1))
						bw.write("\r\n" + res.getName() + ": " + res.ordinal() + " --Essentially checks if you have picked an element\r\n");
					else
					{
						// Ordinal 0 is also what a recipe gets when it has no "research" field.
						if(res.ordinal() == 0)
							bw.write(res.getName() + ": " + res.ordinal() + " --You can actually just not include the research tag completely instead of using this if you want\r\n");
						else if(res.equals(EResearch.ROBE))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have completed robe research within at least one element\r\n");
						else if(res.equals(EResearch.TOOL))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have completed Tools research within at least one element\r\n");
						else if(res.equals(EResearch.TIER2WATER))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 water research\r\n");
						else if(res.equals(EResearch.TIER2EARTH))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 earth research\r\n");
						else if(res.equals(EResearch.TIER2FIRE))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 fire research\r\n");
						else if(res.equals(EResearch.TIER2AIR))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 air research\r\n");
						else if(res.equals(EResearch.TIER2LIGHT))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 light research\r\n");
						else if(res.equals(EResearch.TIER2DARK))
							bw.write(res.getName() + ": " + res.ordinal() + " --You have picked a tier 2 dark research\r\n");
						else
							bw.write(res.getName() + ": " + res.ordinal() + "\r\n");
						
						// A banner line follows the entry with ordinal 33 and another follows
						// ordinal 45, enclosing the entries between them as tier 2 elements.
						if(res.ordinal() == 33)
							bw.write("\r\n|| \\/ Tier 2 Elements \\/ ||\r\n");
						if(res.ordinal() == 45)
							bw.write("|| /\\ Tier 2 Elements /\\ ||\r\n\r\n");
					}
				}
				
				bw.close();
				fw.close();
				
				//Create the recipe removal guide
				report = new File(recipeFileName + ModHelper.slashes + "recipe_removal.txt");
				fw = new FileWriter(report);
				bw = new BufferedWriter(fw);
				// The guide shows the line format remover() parses; its lines start with '#', so
				// remover() would skip them even inside a .lord file.
				bw.write("#Put your lines in a .lord file without the '#'s, the '~' denotes metadata but it can be removed entirely\r\n"
						+ "#Removing a recipe will remove all lordcraft recipes for that item allowing you to then add your own\r\n"
						+ "\r\n"
						+ "#Removing recipes\r\n"
						+ "#lordcraft.recipes.remove(SHAPED, <modid:itemName~0>)\r\n"
						+ "#lordcraft.recipes.remove(SHAPELESS, <modid:itemName~0>)\r\n"
						+ "#lordcraft.recipes.remove(FORGE, <modid:itemName~0>)");
				bw.close();
				fw.close();
			}
			catch(Exception e)
			{
			}
			
			// If the path exists but is a plain file, no recipes are loaded.
			if(recipeFile.isDirectory())
			{
				for(File f : recipeFile.listFiles())
				{
					// Only .json files are parsed, so the example .txt files written above are
					// never loaded as recipes.
					if(!f.isDirectory() && f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf(".")).toLowerCase().equals(".json"))
					{
						// The whole file is parsed into a JsonObject with the shared GSON; a
						// malformed file throws into the outer catch, which ends loading of the
						// remaining files.
						JsonObject json = JsonUtils.func_193839_a(GSON, Files.newBufferedReader(f.toPath()), JsonObject.class);
						// A missing "type" gives "", and such a file is skipped; unrecognised
						// types fall through all branches and are ignored too.
						String type = JsonUtils.func_151219_a(json, "type", "");
						
						if(!type.equals(""))
						{
							// research defaults to 0 and is later used as an index into
							// EResearch.values(), so it must be a valid ordinal or the outer catch
							// ends the scan.
							int research = JsonUtils.func_151208_a(json, "research", 0);
							
							if(type.equals("crafting_shaped"))
							{
								JsonArray array = JsonUtils.func_151213_a(json, "pattern", new JsonArray());
								ArrayList<String> pattern = new ArrayList<String>();
								
								for(JsonElement e : array)
									pattern.add(e.getAsString());
								
								JsonObject key = JsonUtils.func_151218_a(json, "key", new JsonObject());
								JsonElement result = json.get("result");
								
								// result.item is required, while data defaults to 0 and count to 1
								// whenever reading them fails.
								String name = JsonUtils.func_151210_l(result, "item").get("item").getAsString();
								int data = 0;
								try
								{
									data = JsonUtils.func_151210_l(result, "data").get("data").getAsInt();
								}
								catch(Exception e)
								{
								}
								int count = 1;
								try
								{
									count = JsonUtils.func_151210_l(result, "count").get("count").getAsInt();
								}
								catch(Exception e)
								{
								}
								
								// The result name is resolved as an item, falling back to the item
								// form of a block with that name.
								ItemStack stack = new ItemStack(Item.func_111206_d(name) == null ? (new ItemStack(Block.func_149684_b(name))).func_77973_b() : Item.func_111206_d(name), count, data);
								
								if(stack.func_77973_b() != null)
								{
									// keys follows the varargs layout of pattern rows, then
									// character and ingredient pairs. For the shaped example it
									// becomes "###", " s ", " s ", 's', "stickWood", '#', the
									// ingot stack, with the pairs in the key object's entry order.
									ArrayList<Object> keys = new ArrayList<Object>();
									
									for(String s : pattern)
										keys.add(s);
									
									for(Map.Entry<String, JsonElement> s : key.entrySet())
									{
										// Only the first character of each key string is used.
										keys.add(s.getKey().toCharArray()[0]);
										
										// An entry without an "item" field throws here; that
										// prints a stack trace and falls back to reading an "ore"
										// name, which is kept only if the ore dictionary has
										// entries for it.
										try
										{
											String name2 = JsonUtils.func_151210_l(s.getValue(), "item").get("item").getAsString();
											int data2 = 0;
											try
											{
												data2 = JsonUtils.func_151210_l(s.getValue(), "data").get("data").getAsInt();
											}
											catch(Exception e)
											{
											}
											
											ItemStack stack2 = new ItemStack(Item.func_111206_d(name2) == null ? (new ItemStack(Block.func_149684_b(name2))).func_77973_b() : Item.func_111206_d(name2), 1, data2);
											if(stack2.func_77973_b() != null)
												keys.add(stack2);
										}
										catch(Exception e)
										{
											e.printStackTrace();
											
											String name2 = JsonUtils.func_151210_l(s.getValue(), "ore").get("ore").getAsString();
											if(!OreDictionary.getOres(name2).isEmpty())
												keys.add(name2);
										}
									}
									
									LordShapedRecipe recipe = new LordShapedRecipe(EResearch.values()[research], stack, keys.toArray());
									// The registry name is the mod id plus the file name with its
									// extension and "_custom", e.g. "lordcraft:pick.json_custom",
									// so each file yields one name.
									recipe.setRegistryName(new ResourceLocation(Reference.MOD_ID, f.getName() + "_custom"));
									// The recipe is queued in MainClass.recipesToRegister rather
									// than registered here.
									MainClass.recipesToRegister.add(recipe);
								}
							}
							else if(type.equals("crafting_shapeless"))
							{
								JsonArray array = JsonUtils.func_151213_a(json, "ingredients", new JsonArray());
								// Each item entry becomes an ingredient matching that single
								// stack; ore entries become an ingredient over every stack the ore
								// dictionary lists for the name.
								NonNullList<Ingredient> inputs = NonNullList.<Ingredient>func_191196_a();
								
								for(JsonElement obj : array)
								{
									try
									{
										String name = JsonUtils.func_151210_l(obj, "item").get("item").getAsString();
										int data = 0;
										try
										{
											data = JsonUtils.func_151210_l(obj, "data").get("data").getAsInt();
										}
										catch(Exception e)
										{
										}
										
										ItemStack stack = new ItemStack(Item.func_111206_d(name) == null ? (new ItemStack(Block.func_149684_b(name))).func_77973_b() : Item.func_111206_d(name), 1, data);
										if(stack.func_77973_b() != null)
											inputs.add(Ingredient.func_193369_a(new ItemStack[]{stack}));
									}
									catch(Exception e)
									{
										e.printStackTrace();
										
										String name = JsonUtils.func_151210_l(obj, "ore").get("ore").getAsString();
										if(!OreDictionary.getOres(name).isEmpty())
											inputs.add(Ingredient.func_193369_a(OreDictionary.getOres(name).toArray(new ItemStack[0])));
									}
								}
								
								JsonElement result = json.get("result");
								
								String name = JsonUtils.func_151210_l(result, "item").get("item").getAsString();
								int data = 0;
								try
								{
									data = JsonUtils.func_151210_l(result, "data").get("data").getAsInt();
								}
								catch(Exception e)
								{
								}
								int count = 1;
								try
								{
									count = JsonUtils.func_151210_l(result, "count").get("count").getAsInt();
								}
								catch(Exception e)
								{
								}
								
								ItemStack stack = new ItemStack(Item.func_111206_d(name) == null ? (new ItemStack(Block.func_149684_b(name))).func_77973_b() : Item.func_111206_d(name), count, data);
								
								if(stack.func_77973_b() != null)
								{
									LordShapelessRecipe recipe = new LordShapelessRecipe(EResearch.values()[research], stack, inputs.toArray());
									recipe.setRegistryName(new ResourceLocation(Reference.MOD_ID, f.getName() + "_custom"));
									MainClass.recipesToRegister.add(recipe);
								}
							}
							else if(type.equals("crafting_forge"))
							{
								JsonArray array = JsonUtils.func_151213_a(json, "input", new JsonArray());
								// Forge inputs are either item stacks carrying their count or, for
								// ore entries, the ore name and count joined by '~', e.g. {"ore":
								// "ingotIron", "count": 2} becomes "ingotIron~2".
								NonNullList<Object> inputs = NonNullList.<Object>func_191196_a();
								
								for(JsonElement obj : array)
								{
									try
									{
										String name = JsonUtils.func_151210_l(obj, "item").get("item").getAsString();
										int data = 0;
										try
										{
											data = JsonUtils.func_151210_l(obj, "data").get("data").getAsInt();
										}
										catch(Exception e)
										{
										}
										int count = 1;
										try
										{
											count = JsonUtils.func_151210_l(obj, "count").get("count").getAsInt();
										}
										catch(Exception e)
										{
										}
										
										ItemStack stack = new ItemStack(Item.func_111206_d(name) == null ? (new ItemStack(Block.func_149684_b(name))).func_77973_b() : Item.func_111206_d(name), count, data);
										if(stack.func_77973_b() != null)
											inputs.add(stack);
									}
									catch(Exception e)
									{
										// Ore entries land in this catch because they have no
										// "item" field; their count also defaults to 1.
										int count = 1;
										try
										{
											count = JsonUtils.func_151210_l(obj, "count").get("count").getAsInt();
										}
										catch(Exception e1)
										{
										}
										
										inputs.add(JsonUtils.func_151210_l(obj, "ore").get("ore").getAsString() + "~" + count);
									}
								}
								
								JsonElement result = json.get("result");
								
								String name = JsonUtils.func_151210_l(result, "item").get("item").getAsString();
								int data = 0;
								try
								{
									data = JsonUtils.func_151210_l(result, "data").get("data").getAsInt();
								}
								catch(Exception e)
								{
								}
								int count = 1;
								try
								{
									count = JsonUtils.func_151210_l(result, "count").get("count").getAsInt();
								}
								catch(Exception e)
								{
								}
								
								ItemStack stack = new ItemStack(Item.func_111206_d(name) == null ? (new ItemStack(Block.func_149684_b(name))).func_77973_b() : Item.func_111206_d(name), count, data);
								
								if(stack.func_77973_b() != null)
									ModHelper.addAlloyRecipe(EResearch.values()[research], new Object[] {inputs.get(0), inputs.get(1), stack});
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any failure ends loading, but recipes already queued from earlier files stay in
			// MainClass.recipesToRegister.
			e.printStackTrace();
		}
	}
}
