/*
 * Registers the mod's crafting content while a recipe RegistryEvent is being handled. init stores
 * the event, then builds each recipe and hands it to addRecipe, which names it from the running
 * recipeNum counter and registers it on that event's registry. Ordinary recipes are Forge ore
 * recipes that all receive the group from getId, while research-gated ones are LordShaped,
 * LordShapeless, VoidShaped or VoidShapeless recipes given an EResearch value. Forge (alloy)
 * recipes go through ModHelper.addAlloyRecipe instead of addRecipe. postLoad later registers the
 * recipes in MainClass.recipesToRegister on the same stored event, so init must run before
 * addRecipe or postLoad is called.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class InitCrafting {
	
	/**
	 * Set by init and read by addRecipe and postLoad. It is null until init runs, so calling
	 * either of those first throws a NullPointerException. Because it is static, postLoad
	 * registers into whichever event init saw last.
	 */
	private static RegistryEvent.Register<IRecipe> event;
	
	/**
	 * Number of recipes passed through addRecipe so far. Its value before each increment becomes
	 * that recipe's registry path. Names come from call order, so inserting or removing a recipe
	 * early in init renames every recipe after it.
	 */
	public static int recipeNum = 0;
	
    /**
     * Stores the event before anything else, because every addRecipe call below registers on it.
     * Recipes are registered in source order, and that order fixes their numeric names: the first
     * is lordcraft:0, the second lordcraft:1, and so on.
     */
    public static void init(RegistryEvent.Register<IRecipe> eventIn) {
		event = eventIn;
		
		// Ore recipes accept ore dictionary names as strings, so "dustRedstone" matches any stack
		// registered under that name. Each one is given getId() as its group, so all of them share
		// the single group lordcraft:recipes.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.BOOK.getItem()),
			new ItemStack(Items.field_151122_aG), "dustRedstone", "dustGlowstone"));

		// Same inputs as the plain book plus a vanilla item stack with metadata 4. Shapeless
		// matching ignores slot positions, so the different argument order has no effect.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.TRANS_BOOK.getItem()),
			new ItemStack(Items.field_151122_aG), new ItemStack(Items.field_151100_aR, 1, 4), "dustGlowstone", "dustRedstone"));
		
		// The BOOK crafted by the first recipe is the ingredient here, so the arcane table can be
		// reached without any research.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ARCANE_TABLE.getBlock()),
			new ItemStack(Blocks.field_150462_ai), new ItemStack(EItems.BOOK.getItem())));
		
		// Eight neutral crystals and one redstone-dust ore entry fill all nine grid slots to make
		// a single magic dust.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.DUST_MAGIC.getItem()),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()),
			"dustRedstone", new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem())));
		
		// The "stone" ore name accepts any stack registered under it. The next recipe repeats this
		// with TRANS_BOOK for the other wipe item.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MEM_WIPE.getItem()),
			new ItemStack(EItems.BOOK.getItem()), "stone"));

		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.MEM_WIPE_TRANS.getItem()),
			new ItemStack(EItems.TRANS_BOOK.getItem()), "stone"));
		
		// Combines a crafted BOOK with a vanilla item stack and needs no research.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.BOOK_KNOWLEDGE_SHARE.getItem()),
			new ItemStack(EItems.BOOK.getItem()), new ItemStack(Items.field_151122_aG)));
		
		// For every element this registers a compress and uncompress pair between nine basic
		// crystal items and one storage block. The block's name is the item name with a trailing
		// "b". Both are resolved from strings, so a missing name is not caught at compile time.
		for(EElements e : EElements.values()){
			// Nine copies of the same item fill the grid. The output is the block found under
			// "lordcraft:crystal_basic_" + the element string + "b".
			addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(Block.func_149684_b("lordcraft:crystal_basic_"+e.func_176610_l()+"b")),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l())),
				new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l()))
			));
			
			// The reverse direction turns one storage block back into a stack of count 9, so
			// crystals round-trip with no loss.
			addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_"+e.func_176610_l()), 9),
				new ItemStack(Block.func_149684_b("lordcraft:crystal_basic_"+e.func_176610_l()+"b"))
			));
		}
		
		// The neutral crystal gets the same nine-to-one block pair, written out by hand rather
		// than inside the element loop.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(Block.func_149684_b("lordcraft:crystal_basic_neutralb")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral")),
			new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral"))
		));
		
		// Unpacks the neutral block back into nine neutral crystals.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_neutral"), 9),
			new ItemStack(Block.func_149684_b("lordcraft:crystal_basic_neutralb"))
		));
		
		// Uses TILE metadata 0, the same variant that the next recipe produces.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.ARCANE_INSCRIBER.getBlock()),
			new ItemStack(EItems.TILE.getItem(), 1, 0), new ItemStack(Blocks.field_150462_ai)));
		
		// Five "stone" and four "sandstone" ore entries make two tiles with metadata 0. The recipe
		// is shapeless, so the alternating order of the arguments does not affect matching.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.TILE.getItem(), 2, 0),
			"stone", "sandstone", "stone", "sandstone", "stone", "sandstone", "stone", "sandstone", "stone"));
		
		// Eight tiles around one magic dust give eight inscription tiles, so the conversion
		// consumes only the dust.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.INSCRIPTION_TILE.getItem(), 8),
			new ItemStack(EItems.TILE.getItem()), new ItemStack(EItems.TILE.getItem()), new ItemStack(EItems.TILE.getItem()),
			new ItemStack(EItems.TILE.getItem()), new ItemStack(EItems.DUST_MAGIC.getItem()), new ItemStack(EItems.TILE.getItem()),
			new ItemStack(EItems.TILE.getItem()), new ItemStack(EItems.TILE.getItem()), new ItemStack(EItems.TILE.getItem())
		));
		
		// Research-gated conversion. Four neutral crystals with metadata 0 plus one catalyst stack
		// give four elemental crystals with metadata 0, so five items go in and four come out. The
		// five recipes after this one repeat the shape for the other elements, each with its own
		// research value and catalyst.
		addRecipe(new LordShapelessRecipe(EResearch.WATER, new ItemStack(EItems.CRYSTAL_WATER.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Items.field_151131_as)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.EARTH, new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Items.field_151044_h)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.FIRE, new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Items.field_151129_at)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.AIR, new ItemStack(EItems.CRYSTAL_AIR.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Items.field_151128_bU)
		));
		
		// Light and dark use vanilla block stacks as catalysts, where the other four use item
		// stacks. The shape is otherwise unchanged.
		addRecipe(new LordShapelessRecipe(EResearch.LIGHT, new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Blocks.field_150426_aN)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.DARK, new ItemStack(EItems.CRYSTAL_DARK.getItem(), 4, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 0),
			new ItemStack(Blocks.field_150343_Z)
		));
		
		// The tier-two versions keep the same catalysts but use metadata 1 on both the neutral
		// inputs and the elemental output. They are gated by the TIER2 research values.
		addRecipe(new LordShapelessRecipe(EResearch.TIER2WATER, new ItemStack(EItems.CRYSTAL_WATER.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Items.field_151131_as)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.TIER2EARTH, new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Items.field_151044_h)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.TIER2FIRE, new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Items.field_151129_at)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.TIER2AIR, new ItemStack(EItems.CRYSTAL_AIR.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Items.field_151128_bU)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.TIER2LIGHT, new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Blocks.field_150426_aN)
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.TIER2DARK, new ItemStack(EItems.CRYSTAL_DARK.getItem(), 4, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1),
			new ItemStack(Blocks.field_150343_Z)
		));
		
		// This recipe and the next one swap a staff crafter and an arcane table for each other
		// under STAFF research, so either block can be turned back into the other.
		addRecipe(new LordShapelessRecipe(EResearch.STAFF, new ItemStack(EBlocks.STAFF_CRAFTER.getBlock()), new ItemStack(EBlocks.ARCANE_TABLE.getBlock())));
		
		addRecipe(new LordShapelessRecipe(EResearch.STAFF, new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), new ItemStack(EBlocks.STAFF_CRAFTER.getBlock())));
		
		// One forge plus eight magic ingots upgrades it to the advanced forge. The next recipe
		// upgrades the arcane table the same way under ADV_CRAFTER.
		addRecipe(new LordShapelessRecipe(EResearch.FORGE_ADV, new ItemStack(EBlocks.CYCLIC_FORGE_ADV.getBlock()),
			new ItemStack(EBlocks.CYCLIC_FORGE.getBlock()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem())
		));
		
		addRecipe(new LordShapelessRecipe(EResearch.ADV_CRAFTER, new ItemStack(EBlocks.ARCANE_TABLE_ADV.getBlock()),
			new ItemStack(EBlocks.ARCANE_TABLE.getBlock()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.INGOT_MAGIC.getItem())
		));
		
		// Needs one metadata-1 crystal of each of the six elements together with a translocator
		// block, which is itself crafted under TRANSLOCATE research further down.
		addRecipe(new LordShapelessRecipe(EResearch.THELOS, new ItemStack(EBlocks.TRANSPORTER.getBlock()), new ItemStack(EBlocks.TRANSLOCATOR.getBlock()),
			new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_AIR.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 1, 1), new ItemStack(EItems.CRYSTAL_DARK.getItem(), 1, 1)
		));
		
		// Shaped stairs recipe. The three pattern rows hold b in one, two and three slots, so six
		// blocks become six stairs. The nine recipes after it repeat this pattern for each stone
		// and brick variant.
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONE_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.LORD_STONE.getBlock())));
		
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.LORD_STONEBRICK.getBlock())));
	
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_CARVED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.LORD_STONEBRICK_CARVED.getBlock())));
		
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_CRACKED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.LORD_STONEBRICK_CRACKED.getBlock())));
		
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_SQUARED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.LORD_STONEBRICK_SQUARES.getBlock())));
		
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONE_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.CRYSTAL_STONE.getBlock())));
		
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.CRYSTAL_STONEBRICK.getBlock())));

		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CARVED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CARVED.getBlock())));

		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CRACKED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CRACKED.getBlock())));

		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_SQUARED_STAIRS.getBlock(), 6),
			"b  ", "bb ", "bbb", 'b', new ItemStack(EBlocks.CRYSTAL_STONEBRICK_SQUARES.getBlock())));
		
		//*********GENERIC SPELLS****************************************************
		
		addRecipe(new LordShapelessRecipe(EResearch.THELOS, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 0),
			new ItemStack(EItems.BOOK.getItem()), new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 1)));
		
		// Spell focus metadata depends on the crystal: water gives 0, earth gives 1 here, and air
		// gives 3 below. Each recipe takes a BOOK and one metadata-1 crystal.
		addRecipe(new LordShapelessRecipe(EResearch.THELOS, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 1),
				new ItemStack(EItems.BOOK.getItem()), new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 1, 1)));
		
		addRecipe(new LordShapelessRecipe(EResearch.THELOS, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 3),
				new ItemStack(EItems.BOOK.getItem()), new ItemStack(EItems.CRYSTAL_AIR.getItem(), 1, 1)));
		
		// Walks the first six elements by ordinal. EElements must therefore declare at least six
		// values, or values()[i] throws ArrayIndexOutOfBoundsException.
		for(int i = 0; i < 6; i++){
			String name = EElements.values()[i].func_176610_l();
			// Looked up once per element and reused as the ingredient for every recipe in this
			// iteration.
			Item crystal = Item.func_111206_d("lordcraft:crystal_basic_"+name);
				
			// Tool research is chosen by ordinal offset: element i uses EResearch.values()[i+8].
			// For example, element 0 needs research ordinal 8 and element 5 needs ordinal 13.
			// Reordering either enum silently changes which research gates which tool.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+8], new ItemStack(Item.func_111206_d("lordcraft:pick_"+name)),
				"ccc", " s ", " s ", 'c', new ItemStack(crystal), 's', "stickWood"));
					
			addRecipe(new LordShapedRecipe(EResearch.values()[i+8], new ItemStack(Item.func_111206_d("lordcraft:axe_"+name)),
				"cc ", "cs ", " s ", 'c', new ItemStack(crystal), 's', "stickWood"));
					
			addRecipe(new LordShapedRecipe(EResearch.values()[i+8], new ItemStack(Item.func_111206_d("lordcraft:spade_"+name)),
				" c ", " s ", " s ", 'c', new ItemStack(crystal), 's', "stickWood"));
					
			addRecipe(new LordShapedRecipe(EResearch.values()[i+8], new ItemStack(Item.func_111206_d("lordcraft:hoe_"+name)), "cc ",
				" s ", " s ", 'c', new ItemStack(crystal), 's', "stickWood"));
					
			addRecipe(new LordShapedRecipe(EResearch.values()[i+8], new ItemStack(Item.func_111206_d("lordcraft:sword_"+name)),
				" c ", " c ", " s ", 'c', new ItemStack(crystal), 's', "stickWood"));
			
			// Siphons use offset i+2, so they need research ordinals 2 to 7. Iron ingots sit in
			// the corners, glass on the edges and the element crystal in the centre.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+2], new ItemStack(Item.func_111206_d("lordcraft:"+name+"_siphon")),
				"iri", "rmr", "iri", 'i', "ingotIron", 'r', "blockGlass", 'm', new ItemStack(crystal)));
	
			// Mage armour uses offset i+23, so it needs research ordinals 23 to 28. The hood takes
			// five cloth around a crystal in the top two rows, and the blank third row is part of
			// the pattern.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+23], new ItemStack(Item.func_111206_d("lordcraft:mage_hood_"+name)),
				"ccc", "c#c", "   ", '#', new ItemStack(crystal), 'c', new ItemStack(EItems.CLOTH_MAGIC.getItem())));
					
			// The robe takes eight cloth plus the crystal in the top-middle slot.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+23], new ItemStack(Item.func_111206_d("lordcraft:mage_robe_"+name)),
				"c#c", "ccc", "ccc", '#', new ItemStack(crystal), 'c', new ItemStack(EItems.CLOTH_MAGIC.getItem())));

			// The leggings take seven cloth with the crystal in the centre and the bottom-middle
			// slot left empty.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+23], new ItemStack(Item.func_111206_d("lordcraft:mage_legs_"+name)),
				"ccc", "c#c", "c c", '#', new ItemStack(crystal), 'c', new ItemStack(EItems.CLOTH_MAGIC.getItem())));

			// The boots take four cloth with the crystal in the centre, leaving the top-middle
			// slot and the whole bottom row empty.
			addRecipe(new LordShapedRecipe(EResearch.values()[i+23], new ItemStack(Item.func_111206_d("lordcraft:mage_boots_"+name)),
				"c c", "c#c", "   ", '#', new ItemStack(crystal), 'c', new ItemStack(EItems.CLOTH_MAGIC.getItem())));
				
			// All six util variants take eight crystals in a ring, and the result's metadata
			// equals the loop index i. Only element 1 takes "stickWood" in the centre; every other
			// element takes a "stone" ore entry.
			if(i == 1){
				addRecipe(new LordShapedRecipe(EResearch.ARTEFACT, new ItemStack(Item.func_111206_d("lordcraft:util"), 1, i),
					"ccc", "csc", "ccc", 'c', new ItemStack(crystal), 's', "stickWood"));
			} else {
				addRecipe(new LordShapedRecipe(EResearch.ARTEFACT, new ItemStack(Item.func_111206_d("lordcraft:util"), 1, i),
					"ccc", "csc", "ccc", 'c', new ItemStack(crystal), 's', "stone"));
			}
		}
		
		//*****************************ADVANCED GEAR**********************************
		
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.PICK_INFUSED_METAL.getItem()),
			"ccc", " s ", " s ", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem()), 's', "stickWood"));
		
		// The infused-metal tools use the same tool shapes as the element loop, with magic ingots
		// as heads, all under METAL_ARMOUR. The gem tools that follow do the same with magic gems
		// under GEM_ARMOUR.
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.AXE_INFUSED_METAL.getItem()),
			"cc ", "cs ", " s ", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem()), 's', "stickWood"));
				
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.SPADE_INFUSED_METAL.getItem()),
			" c ", " s ", " s ", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.HOE_INFUSED_METAL.getItem()), "cc ",
			" s ", " s ", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.SWORD_INFUSED_METAL.getItem()),
			" c ", " c ", " s ", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.PICK_INFUSED_GEM.getItem()),
			"ccc", " s ", " s ", 'c', new ItemStack(EItems.GEM_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.AXE_INFUSED_GEM.getItem()),
			"cc ", "cs ", " s ", 'c', new ItemStack(EItems.GEM_MAGIC.getItem()), 's', "stickWood"));
				
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.SPADE_INFUSED_GEM.getItem()),
			" c ", " s ", " s ", 'c', new ItemStack(EItems.GEM_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.HOE_INFUSED_GEM.getItem()), "cc ",
			" s ", " s ", 'c', new ItemStack(EItems.GEM_MAGIC.getItem()), 's', "stickWood"));
		
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.SWORD_INFUSED_GEM.getItem()),
			" c ", " c ", " s ", 'c', new ItemStack(EItems.GEM_MAGIC.getItem()), 's', "stickWood"));
				
		// The helmet and boots use two-row patterns of five and four ingots. The chestplate and
		// leggings use three rows of eight and seven ingots.
		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.HELM_INFUSED_METAL.getItem()),
			"ccc", "c c", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.CHEST_INFUSED_METAL.getItem()),
			"c c", "ccc", "ccc", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.LEGS_INFUSED_METAL.getItem()),
			"ccc", "c c", "c c", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.METAL_ARMOUR, new ItemStack(EItems.BOOT_INFUSED_METAL.getItem()),
			"c c", "c c", 'c', new ItemStack(EItems.INGOT_MAGIC.getItem())));
		
		// Gem armour repeats the four metal armour patterns with magic gems, under GEM_ARMOUR.
		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.HELM_INFUSED_GEM.getItem()),
			"ccc", "c c", 'c', new ItemStack(EItems.GEM_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.CHEST_INFUSED_GEM.getItem()),
			"c c", "ccc", "ccc", 'c', new ItemStack(EItems.GEM_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.LEGS_INFUSED_GEM.getItem()),
			"ccc", "c c", "c c", 'c', new ItemStack(EItems.GEM_MAGIC.getItem())));

		addRecipe(new LordShapedRecipe(EResearch.GEM_ARMOUR, new ItemStack(EItems.BOOT_INFUSED_GEM.getItem()),
			"c c", "c c", 'c', new ItemStack(EItems.GEM_MAGIC.getItem())));
		
		// Cyclic forge recipe. Six iron ingots run down the sides, magic dust sits in the centre,
		// one vanilla item goes above it and one vanilla block below it.
		addRecipe(new LordShapedRecipe(EResearch.FORGE, new ItemStack(EBlocks.CYCLIC_FORGE.getBlock()), "ili", "imi", "ifi", 
			'i', "ingotIron", 'l', new ItemStack(Items.field_151129_at), 'f', new ItemStack(Blocks.field_150460_al),
			'm', new ItemStack(EItems.DUST_MAGIC.getItem())));
		
		// Uses the same frame as the altar below: four iron, two logs and one top-centre
		// ingredient. Only that ingredient differs, a vanilla block stack here and a gold ingot
		// for the altar.
		addRecipe(new LordShapedRecipe(EResearch.TRANSMUTATION, new ItemStack(EBlocks.TRANS_RESEARCH.getBlock()), "isi", " l ", "ili", 
			'i', "ingotIron", 'l', "logWood", 's', new ItemStack(Blocks.field_150333_U)));
		
		addRecipe(new LordShapedRecipe(EResearch.TRANSMUTATION, new ItemStack(EBlocks.TRANS_ALTAR.getBlock()), "isi", " l ", "ili", 
			'i', "ingotIron", 'l', "logWood", 's', "ingotGold"));
			
		//**************WEAK STAFFS*****************************************************
			
		addRecipe(new LordShapedRecipe(EResearch.STAFF, new ItemStack(EItems.ROD_1.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150364_r, 1, 0)));
		
		// Each rod is two of one block stacked vertically. The block field and its metadata decide
		// the rod: three combinations give ROD_1 under STAFF.
		addRecipe(new LordShapedRecipe(EResearch.STAFF, new ItemStack(EItems.ROD_1.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150363_s, 1, 1)));
		
		addRecipe(new LordShapedRecipe(EResearch.STAFF, new ItemStack(EItems.ROD_1.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150364_r, 1, 2)));
		
		//**********ADV STAFFS*******************************************************
		
		addRecipe(new LordShapedRecipe(EResearch.ADV_STAFF, new ItemStack(EItems.ROD_2.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150364_r, 1, 1)));
		
		// ROD_2 uses the same two block fields with different metadata pairs, gated by ADV_STAFF.
		addRecipe(new LordShapedRecipe(EResearch.ADV_STAFF, new ItemStack(EItems.ROD_2.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150363_s, 1, 0)));
		
		addRecipe(new LordShapedRecipe(EResearch.ADV_STAFF, new ItemStack(EItems.ROD_2.getItem()),
			"#", "#", '#', new ItemStack(Blocks.field_150364_r, 1, 3)));
		
		// Not research-gated. Iron sits in the corners, redstone dust on the edges and magic dust
		// in the centre. The battery it makes is also an alloy input for the void eye.
		addRecipe(new ShapedOreRecipe(getId(), new ItemStack(EBlocks.MANA_BATTERY.getBlock()),
			"iri", "rmr", "iri", 'i', "ingotIron", 'r', "dustRedstone", 'm', new ItemStack(EItems.DUST_MAGIC.getItem())));
		
		// Four magic gems and four magic ingots alternate around a staff crafter in the centre
		// slot.
		addRecipe(new LordShapelessRecipe(EResearch.RUNESTONES, new ItemStack(EBlocks.RUNE_CRAFTER.getBlock()),
			new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EBlocks.STAFF_CRAFTER.getBlock()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
			new ItemStack(EItems.GEM_MAGIC.getItem())
		));
		
		//***********FORGE********************************************
		
		ModHelper.addAlloyRecipe(EResearch.FORGE_CRYSTAL, "gemDiamond", "dustRedstone", new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 8));
		
		// Forge recipes pass a research value, two inputs and an output to
		// ModHelper.addAlloyRecipe, and each input may be an ore name or a stack. They form a
		// chain: two redstone make magic dust, two dusts make a shard, and a shard with iron or
		// diamond makes an ingot or a gem.
		ModHelper.addAlloyRecipe(EResearch.FORGE, "dustRedstone", "dustRedstone", new ItemStack(EItems.DUST_MAGIC.getItem()));
		
		ModHelper.addAlloyRecipe(EResearch.FORGE, new ItemStack(EItems.DUST_MAGIC.getItem()), new ItemStack(EItems.DUST_MAGIC.getItem()),
			new ItemStack(EItems.SHARD_MAGIC.getItem()));
		
		ModHelper.addAlloyRecipe(EResearch.FORGE, new ItemStack(EItems.SHARD_MAGIC.getItem()), "ingotIron",
			new ItemStack(EItems.INGOT_MAGIC.getItem()));
		
		ModHelper.addAlloyRecipe(EResearch.FORGE, new ItemStack(EItems.SHARD_MAGIC.getItem()), "gemDiamond",
			new ItemStack(EItems.GEM_MAGIC.getItem()));
		
		// An emerald is a second route to the same magic gem that diamond gives.
		ModHelper.addAlloyRecipe(EResearch.FORGE, new ItemStack(EItems.SHARD_MAGIC.getItem()), "gemEmerald",
			new ItemStack(EItems.GEM_MAGIC.getItem()));
		
		// A mana battery, which needs no research, plus a "ingotGold" entry gives the void eye
		// under FORGE_EYE.
		ModHelper.addAlloyRecipe(EResearch.FORGE_EYE, new ItemStack(EBlocks.MANA_BATTERY.getBlock()), "ingotGold",
			new ItemStack(EItems.VOID_EYE.getItem()));
		
		// A shard plus a vanilla item stack makes two magic cloth, the material consumed by the
		// mage armour recipes in the element loop.
		ModHelper.addAlloyRecipe(EResearch.FORGE_CLOTH, new ItemStack(EItems.SHARD_MAGIC.getItem()), new ItemStack(Items.field_151116_aA),
			new ItemStack(EItems.CLOTH_MAGIC.getItem(), 2));
		
		// Each input stack has count 2 and metadata 0. The output is one neutral crystal with
		// metadata 1, the variant the tier-two conversions consume.
		ModHelper.addAlloyRecipe(EResearch.FORGE_CRYSTAL, new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 2, 0),
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 2, 0), new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 1, 1));
	
		// The shard input is a stack of count 2, and it is paired with ROD_2 to give ROD_3.
		ModHelper.addAlloyRecipe(EResearch.ULT_STAFF, new ItemStack(EItems.ROD_2.getItem()), new ItemStack(EItems.SHARD_MAGIC.getItem(), 2),
			new ItemStack(EItems.ROD_3.getItem()));
		
		// The same vanilla block in both inputs gives a stack of four of a vanilla item. The next
		// recipe does the same with another block and item pair.
		ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, new ItemStack(Blocks.field_150366_p), new ItemStack(Blocks.field_150366_p),
				new ItemStack(Items.field_151042_j, 4));
		
		ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, new ItemStack(Blocks.field_150352_o), new ItemStack(Blocks.field_150352_o),
				new ItemStack(Items.field_151043_k, 4));
		
		// TRANSFORMATION recipes turn one ore-named block plus a shard into two of the mod's
		// variant blocks. The LORD_STONE made here feeds the crystal stone recipe, which takes a
		// magic gem instead of a shard.
		ModHelper.addAlloyRecipe(EResearch.TRANSFORMATION, "dirt", new ItemStack(EItems.SHARD_MAGIC.getItem()),
				new ItemStack(EBlocks.LORD_SOIL.getBlock(), 2));
		
		ModHelper.addAlloyRecipe(EResearch.TRANSFORMATION, "grass", new ItemStack(EItems.SHARD_MAGIC.getItem()),
				new ItemStack(EBlocks.LORD_GRASS.getBlock(), 2));
		
		ModHelper.addAlloyRecipe(EResearch.TRANSFORMATION, "stone", new ItemStack(EItems.SHARD_MAGIC.getItem()),
				new ItemStack(EBlocks.LORD_STONE.getBlock(), 2));
		
		ModHelper.addAlloyRecipe(EResearch.TRANSFORMATION, new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EItems.GEM_MAGIC.getItem()),
				new ItemStack(EBlocks.CRYSTAL_STONE.getBlock(), 2));
		
		// A vanilla item plus a shard gives the void catalyst, which the lightning crystal, soul
		// crystal and ignis anchor recipes consume.
		ModHelper.addAlloyRecipe(EResearch.VOID_POWER, new ItemStack(Items.field_151061_bv), new ItemStack(EItems.SHARD_MAGIC.getItem()),
				new ItemStack(EItems.VOID_CATALYST.getItem()));
		
		// Runestone metadata separates tiers. Eight plain stone blocks around a shard give
		// metadata 0. A metadata-0 runestone surrounded by eight LORD_STONE gives 100, and 100
		// surrounded by eight CRYSTAL_STONE gives 200.
		addRecipe(new LordShapelessRecipe(EResearch.RUNESTONES, new ItemStack(EItems.RUNESTONE.getItem(), 1, 0),
			new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150348_b),
			new ItemStack(EItems.SHARD_MAGIC.getItem()), new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150348_b),
			new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150348_b)));
		
		addRecipe(new LordShapelessRecipe(EResearch.RUNESTONES, new ItemStack(EItems.RUNESTONE.getItem(), 1, 100),
			new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EBlocks.LORD_STONE.getBlock()),
			new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EItems.RUNESTONE.getItem(), 1, 0), new ItemStack(EBlocks.LORD_STONE.getBlock()),
			new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EBlocks.LORD_STONE.getBlock()), new ItemStack(EBlocks.LORD_STONE.getBlock())));
		
		addRecipe(new LordShapelessRecipe(EResearch.RUNESTONES, new ItemStack(EItems.RUNESTONE.getItem(), 1, 200),
			new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()),
			new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EItems.RUNESTONE.getItem(), 1, 100), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()),
			new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock())));
		
		// Single-item recipes step a runestone by +10 within its tier: 0 to 10, 100 to 110 and 200
		// to 210 here, then 10 to 20, 110 to 120 and 210 to 220 below.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 10),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 0)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 110),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 100)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 210),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 200)));
		
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 20),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 10)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 120),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 110)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 220),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 210)));
		
		// These close each cycle: 20 returns to 0, 120 to 100 and 220 to 200. Repeatedly crafting
		// one runestone therefore walks base, +10, +20 and back to base.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 0),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 20)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 100),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 120)));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EItems.RUNESTONE.getItem(), 1, 200),
				new ItemStack(EItems.RUNESTONE.getItem(), 1, 220)));
		
		// Stone and its four brick forms convert one-to-one in a loop: squares to stone, stone to
		// brick, brick to carved, carved to cracked, and cracked back to squares. From any form,
		// five crafts return the same block.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONE.getBlock()),
				new ItemStack(EBlocks.LORD_STONEBRICK_SQUARES.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK.getBlock()),
				new ItemStack(EBlocks.LORD_STONE.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_CARVED.getBlock()),
				new ItemStack(EBlocks.LORD_STONEBRICK.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_CRACKED.getBlock()),
				new ItemStack(EBlocks.LORD_STONEBRICK_CARVED.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.LORD_STONEBRICK_SQUARES.getBlock()),
				new ItemStack(EBlocks.LORD_STONEBRICK_CRACKED.getBlock())));
		
		// The crystal stone family uses the identical five-step loop.
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONE.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_STONEBRICK_SQUARES.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_STONE.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CARVED.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_STONEBRICK.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CRACKED.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CARVED.getBlock())));
		addRecipe(new ShapelessOreRecipe(getId(), new ItemStack(EBlocks.CRYSTAL_STONEBRICK_SQUARES.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_STONEBRICK_CRACKED.getBlock())));
		
		// The translocator takes four magic gems and four magic ingots alternating around a
		// vanilla item in the centre. The player translocator below uses the same frame around a
		// translocator.
		addRecipe(new LordShapelessRecipe(EResearch.TRANSLOCATE, new ItemStack(EBlocks.TRANSLOCATOR.getBlock()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(Items.field_151061_bv), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem())));
		
		addRecipe(new LordShapelessRecipe(EResearch.TRANSLOCATE, new ItemStack(EBlocks.PLAYER_TRANSLOCATOR.getBlock()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EBlocks.TRANSLOCATOR.getBlock()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.INGOT_MAGIC.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem())));
		
		// The void eye made in the forge from a mana battery and gold is an input to both this
		// marker and the void crystal below.
		ModHelper.addAlloyRecipe(EResearch.TRANSLOCATE, new ItemStack(EItems.VOID_EYE.getItem()),
				new ItemStack(Items.field_151079_bi), new ItemStack(EItems.TRANSLOCATION_MARKER.getItem()));
		
		ModHelper.addAlloyRecipe(EResearch.VOID_POWER, new ItemStack(EItems.VOID_EYE.getItem()),
				new ItemStack(EItems.GEM_MAGIC.getItem()), new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		
		// Produces the template block that starts the four-step void attachment cycle further
		// down.
		ModHelper.addAlloyRecipe(EResearch.VOID_POWER, new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(Blocks.field_150438_bZ),
				new ItemStack(EBlocks.VOID_ATTACH_TEMPLATE.getBlock()));
		
		//***Resource Orientated recipes
		
		if(!OreDictionary.getOres("oreCopper").isEmpty() && !OreDictionary.getOres("ingotCopper").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreCopper", "oreCopper", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotCopper").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotCopper").get(0)).func_77960_j()));
		
		// Each optional ore-doubling recipe is added only when both the ore name and its ingot
		// name have registered entries. That check also stops get(0) from throwing
		// IndexOutOfBoundsException on an empty list. Two ores give a stack of count 4 built from
		// the first stack registered under the ingot name, keeping that stack's metadata, so the
		// result depends on which entry was registered first. The copper recipe above follows the
		// same rule.
		if(!OreDictionary.getOres("oreTin").isEmpty() && !OreDictionary.getOres("ingotTin").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreTin", "oreTin", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotTin").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotTin").get(0)).func_77960_j()));
		
		if(!OreDictionary.getOres("oreLead").isEmpty() && !OreDictionary.getOres("ingotLead").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreLead", "oreLead", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotLead").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotLead").get(0)).func_77960_j()));
		
		if(!OreDictionary.getOres("oreSilver").isEmpty() && !OreDictionary.getOres("ingotSilver").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreSilver", "oreSilver", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotSilver").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotSilver").get(0)).func_77960_j()));
		
		if(!OreDictionary.getOres("oreAluminum").isEmpty() && !OreDictionary.getOres("ingotAluminum").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreAluminum", "oreAluminum", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotAluminum").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotAluminum").get(0)).func_77960_j()));
		
		if(!OreDictionary.getOres("oreOsmium").isEmpty() && !OreDictionary.getOres("ingotOsmium").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreOsmium", "oreOsmium", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotOsmium").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotOsmium").get(0)).func_77960_j()));
			
		if(!OreDictionary.getOres("orePlatinum").isEmpty() && !OreDictionary.getOres("ingotPlatinum").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "orePlatinum", "orePlatinum", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotPlatinum").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotPlatinum").get(0)).func_77960_j()));
			
		if(!OreDictionary.getOres("oreNickel").isEmpty() && !OreDictionary.getOres("ingotNickel").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreNickel", "oreNickel", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotNickel").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotNickel").get(0)).func_77960_j()));

		// Each metal is checked on its own, so any subset of these recipes may exist in a given
		// game.
		if(!OreDictionary.getOres("oreMithril").isEmpty() && !OreDictionary.getOres("ingotMithril").isEmpty())
			ModHelper.addAlloyRecipe(EResearch.FORGE_PROC, "oreMithril", "oreMithril", new ItemStack( ((ItemStack)OreDictionary.getOres("ingotMithril").get(0)).func_77973_b(), 4, ((ItemStack)OreDictionary.getOres("ingotMithril").get(0)).func_77960_j()));

		
		//***************Void Crafting*****************************************************************
		
		addRecipe(new LordShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_WATER.getItem()), new ItemStack(EItems.CRYSTAL_EARTH.getItem()),
			new ItemStack(EItems.CRYSTAL_FIRE.getItem()), new ItemStack(EItems.CRYSTAL_AIR.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHT.getItem()), new ItemStack(EItems.CRYSTAL_DARK.getItem()),
			new ItemStack(EItems.VOID_CATALYST.getItem()), new ItemStack(EItems.VOID_CATALYST.getItem()),
			new ItemStack(EItems.VOID_CATALYST.getItem())
		));
		
		// The void table takes eight lightning crystals around an advanced arcane table. Each
		// lightning crystal comes from the previous recipe: one of each elemental crystal plus
		// three void catalysts.
		addRecipe(new LordShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_TABLE.getBlock()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EBlocks.ARCANE_TABLE_ADV.getBlock()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem())
		));
		
		// The altar and forge recipes keep the eight-lightning-crystal frame around the block
		// being upgraded, but they are built as VoidShapelessRecipe instead of
		// LordShapelessRecipe.
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_ALTAR.getBlock()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EBlocks.TRANS_ALTAR.getBlock()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem())
		));
		
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_FORGE.getBlock()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EBlocks.CYCLIC_FORGE_ADV.getBlock()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()), new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem()),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem())
		));
		
		// The attachments convert into one another in a cycle: template to IO, IO to crystal,
		// crystal to book, and book back to template.
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_ATTACH_IO.getBlock()),
				new ItemStack(EBlocks.VOID_ATTACH_TEMPLATE.getBlock())));
		
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_ATTACH_CRYSTAL.getBlock()),
				new ItemStack(EBlocks.VOID_ATTACH_IO.getBlock())));
		
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_ATTACH_BOOK.getBlock()),
				new ItemStack(EBlocks.VOID_ATTACH_CRYSTAL.getBlock())));
		
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.VOID_ATTACH_TEMPLATE.getBlock()),
				new ItemStack(EBlocks.VOID_ATTACH_BOOK.getBlock())));
		
		// The result stack is created first and passed to SoulCrystal.initStack with 0 before the
		// recipe is built. The crafted output therefore carries whatever that call sets on the
		// stack.
		ItemStack tempSoul = new ItemStack(EItems.SOUL_CRYSTAL.getItem());
		SoulCrystal.initStack(tempSoul, 0);
		
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, tempSoul,
				new ItemStack(EItems.CRYSTAL_FIRE.getItem()), new ItemStack(EItems.VOID_CATALYST.getItem())));
		
		// Uses the fire crystal storage block from the EBlocks enum rather than the name-built
		// lookup used in the element loop.
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_POWER, new ItemStack(EBlocks.ANCHOR_IGNIS.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_FIRE.getBlock()), new ItemStack(EItems.VOID_CATALYST.getItem())));
		
		// Purple matter costs eight basic lightning crystal blocks around one vanilla item. It is
		// the head material for every void tool below.
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.PURPLE_MATTER.getItem()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(Items.field_151156_bN),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock()),
				new ItemStack(EBlocks.CRYSTAL_BASIC_LIGHTNING.getBlock())));
		
		// The void tools use the same head shapes as the other tool sets, with purple matter heads
		// and "obsidian" ore entries as handles.
		addRecipe(new VoidShapedRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_PICK.getItem()),
				"ccc", " s ", " s ", 'c', new ItemStack(EItems.PURPLE_MATTER.getItem()), 's', "obsidian"));
				
		addRecipe(new VoidShapedRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_AXE.getItem()),
				"cc ", "cs ", " s ", 'c', new ItemStack(EItems.PURPLE_MATTER.getItem()), 's', "obsidian"));
						
		addRecipe(new VoidShapedRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_SPADE.getItem()),
				" c ", " s ", " s ", 'c', new ItemStack(EItems.PURPLE_MATTER.getItem()), 's', "obsidian"));
				
		addRecipe(new VoidShapedRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_HOE.getItem()),
				"cc ", " s ", " s ", 'c', new ItemStack(EItems.PURPLE_MATTER.getItem()), 's', "obsidian"));
				
		addRecipe(new VoidShapedRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_SWORD.getItem()),
				" c ", " c ", " s ", 'c', new ItemStack(EItems.PURPLE_MATTER.getItem()), 's', "obsidian"));
				
		// The multi-tool consumes a void pick, axe, spade and sword plus five purple matter. The
		// void hoe is not among its inputs.
		addRecipe(new VoidShapelessRecipe(EResearch.VOID_MATTER, new ItemStack(EItems.VOID_MULTI.getItem()),
				new ItemStack(EItems.VOID_PICK.getItem()), new ItemStack(EItems.VOID_AXE.getItem()),
				new ItemStack(EItems.VOID_SPADE.getItem()), new ItemStack(EItems.VOID_SWORD.getItem()),
				new ItemStack(EItems.PURPLE_MATTER.getItem()),new ItemStack(EItems.PURPLE_MATTER.getItem()),
				new ItemStack(EItems.PURPLE_MATTER.getItem()),new ItemStack(EItems.PURPLE_MATTER.getItem()),
				new ItemStack(EItems.PURPLE_MATTER.getItem())) );
	}
	
	/**
	 * Registers every recipe in MainClass.recipesToRegister on the event saved by init. Unlike
	 * addRecipe, it assigns no registry name and leaves recipeNum unchanged, so those recipes must
	 * already carry names. Calling it before init throws because event is still null.
	 */
	public static void postLoad(){
		for(IRecipe recipe : MainClass.recipesToRegister){
			event.getRegistry().register(recipe);
		}
	}
	
	/**
	 * Names the recipe lordcraft:<recipeNum>, registers it, then increments the counter. For
	 * example, the first call names its recipe lordcraft:0 and leaves recipeNum at 1, and the next
	 * call uses lordcraft:1.
	 */
	public static void addRecipe(IRecipe recipe){
		recipe.setRegistryName(getId2());
		event.getRegistry().register(recipe);
		recipeNum++;
	}

	/**
	 * Returns a new location equal to lordcraft:recipes on every call. It is used as the group
	 * argument of the ore recipes; their registry names come from getId2 through addRecipe.
	 */
	public static ResourceLocation getId() {
		return new ResourceLocation("lordcraft", "recipes");
	}

	/**
	 * Builds the name from the current counter without changing it, because addRecipe does the
	 * increment. Two calls with no addRecipe between them return equal names.
	 */
	public static ResourceLocation getId2() {
		return new ResourceLocation("lordcraft", recipeNum + "");
	}
}
