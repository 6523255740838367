/*
 * Sets up the mod's shared game content from one static holder. The static fields build armour and
 * tool materials as the class loads, before any method runs. `init` then creates the potions, the
 * creative tab, every block, item and research entry, and registers the tile-entity classes. Last,
 * it fills the transform spell's block-to-block map, which refers back to blocks created earlier
 * in the same call. `prepareRendering` (client only) and `lootInit` read the items through
 * `EItems`, so they are meant to run after `init`; `lootInit` builds three loot tiers, each
 * holding enlarged copies of the tier below.
 */
package com.dorlaro.lordcraft;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCrafter;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.CrafterTE;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForge;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.CyclicForge;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.CyclicForgeBlock;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForge;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeTE;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriber;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberTE;
import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Blocks.Battery;
import com.dorlaro.lordcraft.Blocks.BlockRenderer;
import com.dorlaro.lordcraft.Blocks.CrystalOre;
import com.dorlaro.lordcraft.Blocks.DimensionBlock;
import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.LordDirt;
import com.dorlaro.lordcraft.Blocks.LordFarmland;
import com.dorlaro.lordcraft.Blocks.LordGrass;
import com.dorlaro.lordcraft.Blocks.LordStairs;
import com.dorlaro.lordcraft.Blocks.LordSummoner;
import com.dorlaro.lordcraft.Blocks.LordicAnchor;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafter;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterTE;
import com.dorlaro.lordcraft.Blocks.RunicLamp;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafter;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterTE;
import com.dorlaro.lordcraft.Blocks.TransAltar.Altar;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarTE;
import com.dorlaro.lordcraft.Blocks.TransResearch.TransResearch;
import com.dorlaro.lordcraft.Blocks.TransResearch.TransResearchTE;
import com.dorlaro.lordcraft.Blocks.Translocator.TranslocationMarker;
import com.dorlaro.lordcraft.Blocks.Translocator.TranslocatorBlock;
import com.dorlaro.lordcraft.Blocks.Translocator.TranslocatorTE;
import com.dorlaro.lordcraft.Blocks.UnbreakableBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.IOBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.TemplateBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.TransBookBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.VoidAltar;
import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.VoidCrystalBlock;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.BookAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.CrystalAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.TemplateAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.VoidAltarTE;
import com.dorlaro.lordcraft.Items.AmplificationRod;
import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.CrystalItem;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.ILordCraftItem;
import com.dorlaro.lordcraft.Items.IngotItem;
import com.dorlaro.lordcraft.Items.KnowledgeShareBook;
import com.dorlaro.lordcraft.Items.LootCache;
import com.dorlaro.lordcraft.Items.LordArmour;
import com.dorlaro.lordcraft.Items.LordAxe;
import com.dorlaro.lordcraft.Items.LordHoe;
import com.dorlaro.lordcraft.Items.LordMultitool;
import com.dorlaro.lordcraft.Items.LordPickaxe;
import com.dorlaro.lordcraft.Items.LordSpade;
import com.dorlaro.lordcraft.Items.LordSword;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Items.StaffItem;
import com.dorlaro.lordcraft.Items.ThelosStone;
import com.dorlaro.lordcraft.Items.TileItem;
import com.dorlaro.lordcraft.Items.TomeItem;
import com.dorlaro.lordcraft.Items.TransBook;
import com.dorlaro.lordcraft.Items.UtilItem;
import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Items.VoidEye;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.CreativeTab;
import com.dorlaro.lordcraft.Utils.EEncodingType;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.HUD.HUDElement;
import com.dorlaro.lordcraft.Utils.LordPotion;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Research;
import com.dorlaro.lordcraft.Utils.Spells.Spell;
import com.dorlaro.lordcraft.Utils.Spells.Spell_TRANSFORM;

import io.netty.util.internal.ThreadLocalRandom;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Every field and method is static, so the class is used only as a global holder; nothing creates
 * instances of it.
 */
public class MainClass {
	

	/**
	 * These three lists stay null until `lootInit` assigns them, so any read before that call gets
	 * null.
	 */
	public static List<ItemStack> lootCacheCommon;
	public static List<ItemStack> lootCacheUncommon;
	public static List<ItemStack> lootCacheRare;
	
	/**
	 * Each UUID is computed once, when the class initializes, from the calling thread's random
	 * generator. They are not constants, so they come out new on each load of the class.
	 */
	public static UUID reachID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	public static UUID airDamID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	public static UUID airFlurryID = MathHelper.func_180182_a(ThreadLocalRandom.current());
	public static String configFileName = "";
	
	public static HashMap<String, Boolean> controller = new HashMap<String, Boolean>();

	/**
	 * Stays null until `init` runs.
	 */
	public static CreativeTab tab;

	/**
	 * These four potion fields stay null until `init` assigns them.
	 */
	public static Potion frostbite;
	public static Potion hypotherm;
	public static Potion hellfire;
	public static Potion flight;

	public static boolean transmutationEnabled = true;
	public static boolean transmutationEnabledClient = true;
	public static int energyIteration = 8;
	public static float oldStepHeight = 0.6F;
	
	public static ArrayList<IRecipe> recipesToRegister = new ArrayList<IRecipe>();
	public static Map<String, Integer> toUpdate = new HashMap();
	public static int updateDelay = 1;

	/**
	 * The six mage materials all pass the name "Mage" and differ only in the texture key and the
	 * per-slot array. Materials 1, 5 and 6 share one array, and 3 and 4 share another.
	 */
	public static ItemArmor.ArmorMaterial mageArmor1 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_1", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
	public static ItemArmor.ArmorMaterial mageArmor2 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_2", 0, new int[]{3, 5, 4, 3}, 10, SoundEvents.field_187728_s, 0.0F);
	public static ItemArmor.ArmorMaterial mageArmor3 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_3", 0, new int[]{1, 2, 2, 1}, 10, SoundEvents.field_187728_s, 0.0F);
	public static ItemArmor.ArmorMaterial mageArmor4 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_4", 0, new int[]{1, 2, 2, 1}, 10, SoundEvents.field_187728_s, 0.0F);
	public static ItemArmor.ArmorMaterial mageArmor5 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_5", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
	public static ItemArmor.ArmorMaterial mageArmor6 = EnumHelper.addArmorMaterial("Mage", "lordcraft:mage_6", 0, new int[]{2, 4, 3, 2}, 10, SoundEvents.field_187728_s, 0.0F);
	/**
	 * Both infused materials use the same enchantability (25) but different sounds and a larger
	 * last value for the gem material (4.0F against 2.0F).
	 */
	public static ItemArmor.ArmorMaterial metalArmor = EnumHelper.addArmorMaterial("Infused Metal", "lordcraft:infused_metal", 40, new int[]{2, 5, 6, 2}, 25, SoundEvents.field_187722_q, 2.0F);
	public static ItemArmor.ArmorMaterial gemArmor = EnumHelper.addArmorMaterial("Infused Gem", "lordcraft:infused_gem", 80, new int[]{3, 6, 8, 3}, 25, SoundEvents.field_187716_o, 4.0F);

	/**
	 * Static initializers run when the class loads, before `init` can be called, so every tool
	 * material here already exists when `init` passes it to the pickaxe, axe, spade, hoe, sword
	 * and staff constructors.
	 */
	public static Item.ToolMaterial metalToolType = EnumHelper.addToolMaterial("infused_metal", CommonValues.MININGLEVEL.OBSIDIAN, 1200, 10.0F, 3.8F, 22);
	public static Item.ToolMaterial gemToolType = EnumHelper.addToolMaterial("infused_gem", CommonValues.MININGLEVEL.MAGMITE, 2800, 12.2F, 5.2F, 22);
	/**
	 * The six elemental materials share mining level `IRON` and enchantability 20. They differ
	 * only in durability, speed and damage: water 500, earth 1000, fire 500, air 400, light 600,
	 * dark 600.
	 */
	public static Item.ToolMaterial waterToolType = EnumHelper.addToolMaterial("water", CommonValues.MININGLEVEL.IRON, 500, 7.5F, 3.0F, 20);
	public static Item.ToolMaterial earthToolType = EnumHelper.addToolMaterial("earth", CommonValues.MININGLEVEL.IRON, 1000, 6.0F, 3.5F, 20);
	public static Item.ToolMaterial fireToolType = EnumHelper.addToolMaterial("fire", CommonValues.MININGLEVEL.IRON, 500, 8.0F, 2.5F, 20);
	public static Item.ToolMaterial airToolType = EnumHelper.addToolMaterial("air", CommonValues.MININGLEVEL.IRON, 400, 10.0F, 3.0F, 20);
	public static Item.ToolMaterial lightToolType = EnumHelper.addToolMaterial("light", CommonValues.MININGLEVEL.IRON, 600, 8.5F, 4.0F, 20);
	public static Item.ToolMaterial darkToolType = EnumHelper.addToolMaterial("dark", CommonValues.MININGLEVEL.IRON, 600, 8.5F, 4.0F, 20);
	public static Item.ToolMaterial voidToolType = EnumHelper.addToolMaterial("void", CommonValues.MININGLEVEL.MAGMITE, 0, 480.0F, 37.0F, 0);
	public static Item.ToolMaterial staffToolType = EnumHelper.addToolMaterial("staff", 2, 0, 6.0F, -4.0F, 0);

	public static List<HUDElement> hudElements = new ArrayList<HUDElement>();

	/**
	 * Each ore array has exactly six slots (indices 0 to 5), so any index outside that range
	 * throws `ArrayIndexOutOfBoundsException`.
	 */
	public static ArrayList<Boolean> worldGen = new ArrayList<Boolean>();
	public static int[] orePerChunk = new int[6];
	public static int[] orePerCluster = new int[6];
	public static int[] minOreLoc = new int[6];
	public static int[] maxOreLoc = new int[6];

	/**
	 * Just init cross-side.
	 */
	public static void init(){
		// `Spell.init` runs before any block exists and before the transform map at the end of
		// this method is filled. Code inside it therefore sees neither the blocks nor the map
		// entries added here.
		Spell.init();
		// `CreativeTabs.getNextID()` hands out the next free tab index, so calling `init` more
		// than once would create a second tab.
		tab = new CreativeTab(CreativeTabs.getNextID(), "lordcraft:tab");

		// `frostbite` and `hypotherm` pass the same UUID string and the same attribute with
		// operation 2, differing only in the amount: -0.3 against about -0.375. Each call is a
		// builder chain on the object that `construct` returns.
		frostbite = LordPotion.construct(true, Color.CYAN.getRGB(), "frostbite").setName("effect.frostbite").setIconPosition(3, 2).setEffective(0.25).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.3f, 2);
		hypotherm = LordPotion.construct(true, Color.CYAN.getRGB(), "hypotherm").setName("effect.hypotherm").setIconPosition(3, 2).setEffective(0.25).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.3750000149011612, 2);
		// `hellfire` stops after `setEffective` and has no attribute or trailing call, unlike the
		// other three potions.
		hellfire = LordPotion.construct(true, Color.ORANGE.getRGB(), "hellfire").setName("effect.hellfire").setIconPosition(7, 1).setEffective(0.25);
		// `flight` is the only potion built with `false` as the first argument to `construct`. It
		// also shares its icon position (3, 2) with `frostbite` and `hypotherm`.
		flight = LordPotion.construct(false, Color.WHITE.getRGB(), "flight").setName("effect.flight").setIconPosition(3, 2).setEffective(0.25).func_188413_j();
		
		//Blocks
		new CrystalOre(EBlocks.CRYSTAL_ORE, CommonValues.TOOLTYPES.PICKAXE, CommonValues.MININGLEVEL.IRON, 1.6f, 0f, 100f, Material.field_151576_e, SoundType.field_185851_d);

		//Items
		new CrystalItem(EItems.CRYSTAL_NEUTRAL);
		// The constructed objects are not stored here. Later `getBlock()` and `getItem()` calls on
		// the same `EBlocks`/`EItems` constants, in this method and in `lootInit`, rely on these
		// constructors having recorded them.
		new CrystalItem(EItems.CRYSTAL_WATER);
		new CrystalItem(EItems.CRYSTAL_EARTH);
		new CrystalItem(EItems.CRYSTAL_FIRE);
		new CrystalItem(EItems.CRYSTAL_AIR);
		new CrystalItem(EItems.CRYSTAL_LIGHT);
		new CrystalItem(EItems.CRYSTAL_DARK);
		new CrystalItem(EItems.CRYSTAL_NATURE);
		new CrystalItem(EItems.CRYSTAL_COSMIC);
		new CrystalItem(EItems.CRYSTAL_LIGHTNING);
		// Ten basic crystal blocks follow in the same element order as the ten crystal items
		// above. Only the water-to-dark six of them are used later in the transform map.
		new BasicBlock(EBlocks.CRYSTAL_BASIC_NEUTRAL, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_WATER, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_EARTH, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_FIRE, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_AIR, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_LIGHT, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_DARK, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_NATURE, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_COSMIC, CommonValues.BLOCKPRESETS.STANDARD);
		new BasicBlock(EBlocks.CRYSTAL_BASIC_LIGHTNING, CommonValues.BLOCKPRESETS.STANDARD);
		// The three memory-wipe items and the inscription tile are plain `BasicItem`s; only the
		// book and `TILE` get their own classes.
		new TomeItem(EItems.BOOK);
		new BasicItem(EItems.MEM_WIPE);
		new BasicItem(EItems.MEM_WIPE_TRANS);
		new BasicItem(EItems.MEM_WIPE_LORD);
		new TileItem(EItems.TILE);
		new BasicItem(EItems.INSCRIPTION_TILE);

		new IngotItem(EItems.INGOT_MAGIC);
		new BasicItem(EItems.DUST_MAGIC);
		new BasicItem(EItems.SHARD_MAGIC);
		new BasicItem(EItems.GEM_MAGIC);
		new BasicItem(EItems.CLOTH_MAGIC);

		// The three rods share one class and differ only by their `EItems` constant.
		new AmplificationRod(EItems.ROD_1);
		new AmplificationRod(EItems.ROD_2);
		new AmplificationRod(EItems.ROD_3);

		// All six staves share `staffToolType`, so any change to that material affects every staff
		// at once.
		new StaffItem(EItems.STAFF_WATER, staffToolType);
		new StaffItem(EItems.STAFF_EARTH, staffToolType);
		new StaffItem(EItems.STAFF_FIRE, staffToolType);
		new StaffItem(EItems.STAFF_AIR, staffToolType);
		new StaffItem(EItems.STAFF_LIGHT, staffToolType);
		new StaffItem(EItems.STAFF_DARK, staffToolType);

		// `ArcaneCrafter` and `ArcaneForge` each back a basic and an advanced block, and
		// `CyclicForgeBlock` does the same. A third `ArcaneCrafter` block (`VOID_TABLE`) is
		// created further down with a different preset.
		new ArcaneCrafter(EBlocks.ARCANE_TABLE, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new ArcaneCrafter(EBlocks.ARCANE_TABLE_ADV, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new ArcaneInscriber(EBlocks.ARCANE_INSCRIBER, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new ArcaneForge(EBlocks.ARCANE_FORGE, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new ArcaneForge(EBlocks.ARCANE_FORGE_ADV, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new CyclicForgeBlock(EBlocks.CYCLIC_FORGE, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new CyclicForgeBlock(EBlocks.CYCLIC_FORGE_ADV, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new Battery(EBlocks.MANA_BATTERY, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST);

		// Six siphon items, one per element, all of the plain `BasicItem` class.
		new BasicItem(EItems.WATER_SIPHON);
		new BasicItem(EItems.EARTH_SIPHON);
		new BasicItem(EItems.FIRE_SIPHON);
		new BasicItem(EItems.AIR_SIPHON);
		new BasicItem(EItems.LIGHT_SIPHON);
		new BasicItem(EItems.DARK_SIPHON);

		new VoidEye(EItems.VOID_EYE);

		// Each of the five tool kinds below gets the six elemental materials in the order water,
		// earth, fire, air, light, dark, then the void material last.
		new LordPickaxe(EItems.PICK_WATER, waterToolType);
		new LordPickaxe(EItems.PICK_EARTH, earthToolType);
		new LordPickaxe(EItems.PICK_FIRE, fireToolType);
		new LordPickaxe(EItems.PICK_AIR, airToolType);
		new LordPickaxe(EItems.PICK_LIGHT, lightToolType);
		new LordPickaxe(EItems.PICK_DARK, darkToolType);
		new LordPickaxe(EItems.VOID_PICK, voidToolType);

		new LordAxe(EItems.AXE_WATER, waterToolType);
		new LordAxe(EItems.AXE_EARTH, earthToolType);
		new LordAxe(EItems.AXE_FIRE, fireToolType);
		new LordAxe(EItems.AXE_AIR, airToolType);
		new LordAxe(EItems.AXE_LIGHT, lightToolType);
		new LordAxe(EItems.AXE_DARK, darkToolType);
		new LordAxe(EItems.VOID_AXE, voidToolType);

		new LordSpade(EItems.SPADE_WATER, waterToolType);
		new LordSpade(EItems.SPADE_EARTH, earthToolType);
		new LordSpade(EItems.SPADE_FIRE, fireToolType);
		new LordSpade(EItems.SPADE_AIR, airToolType);
		new LordSpade(EItems.SPADE_LIGHT, lightToolType);
		new LordSpade(EItems.SPADE_DARK, darkToolType);
		new LordSpade(EItems.VOID_SPADE, voidToolType);

		new LordHoe(EItems.HOE_WATER, waterToolType);
		new LordHoe(EItems.HOE_EARTH, earthToolType);
		new LordHoe(EItems.HOE_FIRE, fireToolType);
		new LordHoe(EItems.HOE_AIR, airToolType);
		new LordHoe(EItems.HOE_LIGHT, lightToolType);
		new LordHoe(EItems.HOE_DARK, darkToolType);
		new LordHoe(EItems.VOID_HOE, voidToolType);

		new LordSword(EItems.SWORD_WATER, waterToolType);
		new LordSword(EItems.SWORD_EARTH, earthToolType);
		new LordSword(EItems.SWORD_FIRE, fireToolType);
		new LordSword(EItems.SWORD_AIR, airToolType);
		new LordSword(EItems.SWORD_LIGHT, lightToolType);
		new LordSword(EItems.SWORD_DARK, darkToolType);
		new LordSword(EItems.VOID_SWORD, voidToolType);

		// The multitool exists only for the void material; no elemental multitool is created.
		new LordMultitool(EItems.VOID_MULTI, voidToolType);

		// Each armour set lists head, chest, legs and feet. The third argument is 2 only for the
		// legs piece and 1 for the other three, in every set. The elements map to `mageArmor1`
		// through `mageArmor6` in the order water, earth, fire, air, light, dark.
		new LordArmour(EItems.MAGE_HOOD_WATER, mageArmor1, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_WATER, mageArmor1, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_WATER, mageArmor1, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_WATER, mageArmor1, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.MAGE_HOOD_EARTH, mageArmor2, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_EARTH, mageArmor2, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_EARTH, mageArmor2, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_EARTH, mageArmor2, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.MAGE_HOOD_FIRE, mageArmor3, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_FIRE, mageArmor3, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_FIRE, mageArmor3, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_FIRE, mageArmor3, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.MAGE_HOOD_AIR, mageArmor4, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_AIR, mageArmor4, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_AIR, mageArmor4, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_AIR, mageArmor4, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.MAGE_HOOD_LIGHT, mageArmor5, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_LIGHT, mageArmor5, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_LIGHT, mageArmor5, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_LIGHT, mageArmor5, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.MAGE_HOOD_DARK, mageArmor6, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.MAGE_ROBE_DARK, mageArmor6, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.MAGE_LEGS_DARK, mageArmor6, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.MAGE_BOOTS_DARK, mageArmor6, 1, EntityEquipmentSlot.FEET);
		// The two infused sets use the same class and slot pattern as the mage sets, with
		// `metalArmor` and `gemArmor` as materials.
		new LordArmour(EItems.HELM_INFUSED_METAL, metalArmor, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.CHEST_INFUSED_METAL, metalArmor, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.LEGS_INFUSED_METAL, metalArmor, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.BOOT_INFUSED_METAL, metalArmor, 1, EntityEquipmentSlot.FEET);
		new LordArmour(EItems.HELM_INFUSED_GEM, gemArmor, 1, EntityEquipmentSlot.HEAD);
		new LordArmour(EItems.CHEST_INFUSED_GEM, gemArmor, 1, EntityEquipmentSlot.CHEST);
		new LordArmour(EItems.LEGS_INFUSED_GEM, gemArmor, 2, EntityEquipmentSlot.LEGS);
		new LordArmour(EItems.BOOT_INFUSED_GEM, gemArmor, 1, EntityEquipmentSlot.FEET);

		// `RunicLamp` is the only block here given the `_LIGHT` variant of the instabreak preset.
		new RunicLamp(EBlocks.RUNIC_LAMP, CommonValues.BLOCKPRESETS.INSTABREAK_BLASTRESIST_LIGHT);
		new Altar(EBlocks.TRANS_ALTAR, CommonValues.BLOCKPRESETS.STANDARD);
		new TransBook(EItems.TRANS_BOOK);
		new TransResearch(EBlocks.TRANS_RESEARCH, CommonValues.BLOCKPRESETS.STANDARD);

		// Infused tools cover axe, pickaxe, spade, hoe and sword for both metal and gem; there is
		// no infused multitool.
		new LordAxe(EItems.AXE_INFUSED_METAL, metalToolType);
		new LordPickaxe(EItems.PICK_INFUSED_METAL, metalToolType);
		new LordSpade(EItems.SPADE_INFUSED_METAL, metalToolType);
		new LordHoe(EItems.HOE_INFUSED_METAL, metalToolType);
		new LordSword(EItems.SWORD_INFUSED_METAL, metalToolType);
		new LordAxe(EItems.AXE_INFUSED_GEM, gemToolType);
		new LordPickaxe(EItems.PICK_INFUSED_GEM, gemToolType);
		new LordSpade(EItems.SPADE_INFUSED_GEM, gemToolType);
		new LordHoe(EItems.HOE_INFUSED_GEM, gemToolType);
		new LordSword(EItems.SWORD_INFUSED_GEM, gemToolType);

		new StaffCrafter(EBlocks.STAFF_CRAFTER, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new RuneCrafter(EBlocks.RUNE_CRAFTER, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new UtilItem(EItems.UTIL);
		new RuneItem(EItems.RUNESTONE);
		new ThelosStone(EItems.LORDSTONE);

		// `LORD_SOIL`, `LORD_GRASS` and `LORD_FARM` are created here and later form part of a
		// transform cycle, so they must exist before the map entries at the end.
		new LordDirt(EBlocks.LORD_SOIL, CommonValues.BLOCKPRESETS.SPADE_BLASTRESIST);
		new LordGrass(EBlocks.LORD_GRASS, CommonValues.BLOCKPRESETS.GRASS);
		new LordFarmland(EBlocks.LORD_FARM, CommonValues.BLOCKPRESETS.SPADE_BLASTRESIST);
		// `BasicBlock` instances for the stone families must be created before the `LordStairs`
		// calls below, which take the same `EBlocks` constants.
		new BasicBlock(EBlocks.LORD_STONE, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.LORD_STONEBRICK, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.LORD_STONEBRICK_CARVED, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.LORD_STONEBRICK_CRACKED, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.LORD_STONEBRICK_SQUARES, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.CRYSTAL_STONE, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.CRYSTAL_STONEBRICK, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.CRYSTAL_STONEBRICK_CARVED, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.CRYSTAL_STONEBRICK_CRACKED, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BasicBlock(EBlocks.CRYSTAL_STONEBRICK_SQUARES, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		// One `TranslocatorBlock` class backs both the general and the player translocator; the
		// marker item is created alongside.
		new TranslocatorBlock(EBlocks.TRANSLOCATOR, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new TranslocatorBlock(EBlocks.PLAYER_TRANSLOCATOR, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);
		new TranslocationMarker(EItems.TRANSLOCATION_MARKER);
		new DimensionBlock(EBlocks.TRANSPORTER, CommonValues.BLOCKPRESETS.STANDARD_BLASTRESIST);

		// Ten stair blocks, one per stone block created above, reusing those `EBlocks` constants
		// rather than stair-specific ones.
		new LordStairs(EBlocks.LORD_STONE);
		new LordStairs(EBlocks.LORD_STONEBRICK);
		new LordStairs(EBlocks.LORD_STONEBRICK_CRACKED);
		new LordStairs(EBlocks.LORD_STONEBRICK_CARVED);
		new LordStairs(EBlocks.LORD_STONEBRICK_SQUARES);
		new LordStairs(EBlocks.CRYSTAL_STONE);
		new LordStairs(EBlocks.CRYSTAL_STONEBRICK);
		new LordStairs(EBlocks.CRYSTAL_STONEBRICK_CRACKED);
		new LordStairs(EBlocks.CRYSTAL_STONEBRICK_CARVED);
		new LordStairs(EBlocks.CRYSTAL_STONEBRICK_SQUARES);

		new SpellFocus(EItems.SPELL_FOCUS);

		// The last argument runs 0 to 5 in the element order water, earth, fire, air, light, dark,
		// matching the order used for staves, tools and mage armour.
		new LordSummoner(EBlocks.LORD_SUMMON_WATER, CommonValues.BLOCKPRESETS.STANDARD, 0);
		new LordSummoner(EBlocks.LORD_SUMMON_EARTH, CommonValues.BLOCKPRESETS.STANDARD, 1);
		new LordSummoner(EBlocks.LORD_SUMMON_FIRE, CommonValues.BLOCKPRESETS.STANDARD, 2);
		new LordSummoner(EBlocks.LORD_SUMMON_AIR, CommonValues.BLOCKPRESETS.STANDARD, 3);
		new LordSummoner(EBlocks.LORD_SUMMON_LIGHT, CommonValues.BLOCKPRESETS.STANDARD, 4);
		new LordSummoner(EBlocks.LORD_SUMMON_DARK, CommonValues.BLOCKPRESETS.STANDARD, 5);

		new VoidCrystal(EItems.VOID_CRYSTAL);
		// The altar and its four attachment blocks are created here; their tile-entity classes are
		// registered further down.
		new VoidAltar(EBlocks.VOID_ALTAR, CommonValues.BLOCKPRESETS.STANDARD);
		new IOBlock(EBlocks.VOID_ATTACH_IO, CommonValues.BLOCKPRESETS.STANDARD);
		new TransBookBlock(EBlocks.VOID_ATTACH_BOOK, CommonValues.BLOCKPRESETS.STANDARD);
		new VoidCrystalBlock(EBlocks.VOID_ATTACH_CRYSTAL, CommonValues.BLOCKPRESETS.STANDARD);
		new TemplateBlock(EBlocks.VOID_ATTACH_TEMPLATE, CommonValues.BLOCKPRESETS.STANDARD);
		new VoidForge(EBlocks.VOID_FORGE, CommonValues.BLOCKPRESETS.STANDARD);

		new UnbreakableBlock(EBlocks.UNBREAKABLE_BRICK, CommonValues.BLOCKPRESETS.STANDARD);

		new ArcaneCrafter(EBlocks.VOID_TABLE, CommonValues.BLOCKPRESETS.STANDARD);

		new BasicItem(EItems.VOID_CATALYST);
		new BasicItem(EItems.PURPLE_MATTER);

		new SoulCrystal(EItems.SOUL_CRYSTAL);

		new KnowledgeShareBook(EItems.BOOK_KNOWLEDGE_SHARE);

		new LootCache(EItems.LOOT_CACHE);
		
		new LordicAnchor(EBlocks.ANCHOR_IGNIS);
		
		//Research
		new Research(EResearch.BASICS);
		// The six element entries are symmetric: each lists `BASICS` after the `REQ` marker and
		// the five other elements after the `LOCK` marker. Adding a seventh element means editing
		// all six lists.
		new Research(EResearch.WATER, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.EARTH, EResearch.FIRE, EResearch.AIR, EResearch.LIGHT, EResearch.DARK);
		new Research(EResearch.EARTH, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.WATER, EResearch.FIRE, EResearch.AIR, EResearch.LIGHT, EResearch.DARK);
		new Research(EResearch.FIRE, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.EARTH, EResearch.WATER, EResearch.AIR, EResearch.LIGHT, EResearch.DARK);
		new Research(EResearch.AIR, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.EARTH, EResearch.FIRE, EResearch.WATER, EResearch.LIGHT, EResearch.DARK);
		new Research(EResearch.LIGHT, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.EARTH, EResearch.FIRE, EResearch.AIR, EResearch.WATER, EResearch.DARK);
		new Research(EResearch.DARK, EEncodingType.REQ, EResearch.BASICS, EEncodingType.LOCK, EResearch.EARTH, EResearch.FIRE, EResearch.AIR, EResearch.LIGHT, EResearch.WATER);
		// Each element's tools entry lists only that element after `REQ`.
		new Research(EResearch.WATER_TOOLS, EEncodingType.REQ, EResearch.WATER);
		new Research(EResearch.EARTH_TOOLS, EEncodingType.REQ, EResearch.EARTH);
		new Research(EResearch.FIRE_TOOLS, EEncodingType.REQ, EResearch.FIRE);
		new Research(EResearch.AIR_TOOLS, EEncodingType.REQ, EResearch.AIR);
		new Research(EResearch.LIGHT_TOOLS, EEncodingType.REQ, EResearch.LIGHT);
		new Research(EResearch.DARK_TOOLS, EEncodingType.REQ, EResearch.DARK);
		// The staff entries chain: `STAFF` lists `TIER1`, `ADV_STAFF` lists `STAFF`, and
		// `ULT_STAFF` lists `ADV_STAFF`.
		new Research(EResearch.STAFF, EEncodingType.REQ, EResearch.TIER1);
		new Research(EResearch.ADV_STAFF, EEncodingType.REQ, EResearch.STAFF);
		new Research(EResearch.ULT_STAFF, EEncodingType.REQ, EResearch.ADV_STAFF);

		// `FORGE` heads a group: crystal, advanced, eye and cloth each list `FORGE` after `REQ`.
		new Research(EResearch.FORGE, EEncodingType.REQ, EResearch.TIER1);
		new Research(EResearch.FORGE_CRYSTAL, EEncodingType.REQ, EResearch.FORGE);
		new Research(EResearch.FORGE_ADV, EEncodingType.REQ, EResearch.FORGE);
		new Research(EResearch.FORGE_EYE, EEncodingType.REQ, EResearch.FORGE);
		new Research(EResearch.FORGE_CLOTH, EEncodingType.REQ, EResearch.FORGE);
		// Each robe entry lists two keys after `REQ`: its element and `FORGE_CLOTH`.
		new Research(EResearch.WATER_ROBES, EEncodingType.REQ, EResearch.WATER, EResearch.FORGE_CLOTH);
		new Research(EResearch.EARTH_ROBES, EEncodingType.REQ, EResearch.EARTH, EResearch.FORGE_CLOTH);
		new Research(EResearch.FIRE_ROBES, EEncodingType.REQ, EResearch.FIRE, EResearch.FORGE_CLOTH);
		new Research(EResearch.AIR_ROBES, EEncodingType.REQ, EResearch.AIR, EResearch.FORGE_CLOTH);
		new Research(EResearch.LIGHT_ROBES, EEncodingType.REQ, EResearch.LIGHT, EResearch.FORGE_CLOTH);
		new Research(EResearch.DARK_ROBES, EEncodingType.REQ, EResearch.DARK, EResearch.FORGE_CLOTH);

		// `THELOS` is the only entry here that uses the `UNLOCK` marker, followed by all six
		// element keys.
		new Research(EResearch.THELOS, EEncodingType.REQ, EResearch.TIER2ELEMENT, EResearch.ULT_STAFF, EResearch.ROBE, EResearch.TOOL, EResearch.TRANSMUTATION, EEncodingType.UNLOCK, EResearch.WATER, EResearch.EARTH, EResearch.FIRE, EResearch.AIR, EResearch.LIGHT, EResearch.DARK);
		new Research(EResearch.FORGE_PROC, EEncodingType.REQ, EResearch.STAFF, EResearch.ROBE, EResearch.TOOL);
		new Research(EResearch.TRANSMUTATION, EEncodingType.REQ, EResearch.FORGE);

		// Armour research forms a short chain: `FORGE_CLOTH`, then `METAL_ARMOUR`, then
		// `GEM_ARMOUR`.
		new Research(EResearch.METAL_ARMOUR, EEncodingType.REQ, EResearch.FORGE_CLOTH);
		new Research(EResearch.GEM_ARMOUR, EEncodingType.REQ, EResearch.METAL_ARMOUR);
		new Research(EResearch.ADV_CRAFTER, EEncodingType.REQ, EResearch.FORGE_ADV);

		//Subs
		new Research(EResearch.ICE, EEncodingType.REQ, EResearch.WATER_TOOLS, EResearch.WATER_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.STEAM);
		// The sub-research entries come in pairs (ice and steam, metal and plant, hellfire and
		// dragon, self and other, calm and corruption, void and shadow). Both members of a pair
		// share the same three `REQ` keys and each names the other after `LOCK`.
		new Research(EResearch.STEAM, EEncodingType.REQ, EResearch.WATER_TOOLS, EResearch.WATER_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.ICE);
		new Research(EResearch.METAL, EEncodingType.REQ, EResearch.EARTH_TOOLS, EResearch.EARTH_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.PLANT);
		new Research(EResearch.PLANT, EEncodingType.REQ, EResearch.EARTH_TOOLS, EResearch.EARTH_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.METAL);
		new Research(EResearch.HELLFIRE, EEncodingType.REQ, EResearch.FIRE_TOOLS, EResearch.FIRE_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.DRAGON);
		new Research(EResearch.DRAGON, EEncodingType.REQ, EResearch.FIRE_TOOLS, EResearch.FIRE_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.HELLFIRE);
		new Research(EResearch.SELF, EEncodingType.REQ, EResearch.AIR_TOOLS, EResearch.AIR_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.OTHER);
		new Research(EResearch.OTHER, EEncodingType.REQ, EResearch.AIR_TOOLS, EResearch.AIR_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.SELF);
		new Research(EResearch.CALM, EEncodingType.REQ, EResearch.LIGHT_TOOLS, EResearch.LIGHT_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.CORRUPTION);
		new Research(EResearch.CORRUPTION, EEncodingType.REQ, EResearch.LIGHT_TOOLS, EResearch.LIGHT_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.CALM);
		new Research(EResearch.VOID, EEncodingType.REQ, EResearch.DARK_TOOLS, EResearch.DARK_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.SHADOW);
		new Research(EResearch.SHADOW, EEncodingType.REQ, EResearch.DARK_TOOLS, EResearch.DARK_ROBES, EResearch.ULT_STAFF, EEncodingType.LOCK, EResearch.VOID);
		
		new Research(EResearch.ARTEFACT, EEncodingType.REQ, EResearch.TOOL, EResearch.STAFF, EResearch.FORGE);
		// `RUNESTONES` lists five keys after `REQ`, the most of any entry, including `ARTEFACT`,
		// which is built on the line above.
		new Research(EResearch.RUNESTONES, EEncodingType.REQ, EResearch.ULT_STAFF, EResearch.ADV_CRAFTER, EResearch.FORGE_ADV, EResearch.TRANSMUTATION, EResearch.ARTEFACT);	
		new Research(EResearch.TRANSLOCATE, EEncodingType.REQ, EResearch.TRANSMUTATION, EResearch.THELOS);
		
		//Tile Entities
		GameRegistry.registerTileEntity(CrafterTE.class, "lordcraft:tile_1");
		// `registerTileEntity` pairs each class with the string key stored in saved world data.
		// Changing a key or swapping which class gets which number would stop tile entities that
		// are already placed from loading. The keys run `tile_1` to `tile_15` in the order of
		// these calls.
		GameRegistry.registerTileEntity(ForgeTE.class, "lordcraft:tile_2");
		GameRegistry.registerTileEntity(ArcaneInscriberTE.class, "lordcraft:tile_3");
		GameRegistry.registerTileEntity(AltarTE.class, "lordcraft:tile_4");
		GameRegistry.registerTileEntity(TransResearchTE.class, "lordcraft:tile_5");
		GameRegistry.registerTileEntity(StaffCrafterTE.class, "lordcraft:tile_6");
		GameRegistry.registerTileEntity(RuneCrafterTE.class, "lordcraft:tile_7");
		GameRegistry.registerTileEntity(TranslocatorTE.class, "lordcraft:tile_8");
		GameRegistry.registerTileEntity(TemplateAttachment.class, "lordcraft:tile_9");
		GameRegistry.registerTileEntity(BookAttachment.class, "lordcraft:tile_10");
		GameRegistry.registerTileEntity(CrystalAttachment.class, "lordcraft:tile_11");
		GameRegistry.registerTileEntity(VoidAltarTE.class, "lordcraft:tile_12");
		GameRegistry.registerTileEntity(IOAttachment.class, "lordcraft:tile_13");
		GameRegistry.registerTileEntity(VoidForgeTE.class, "lordcraft:tile_14");
		GameRegistry.registerTileEntity(CyclicForge.class, "lordcraft:tile_15");

		// This writes into the static map owned by `Spell_TRANSFORM`, so the entries are shared
		// with it. Each key appears once; a second `put` for the same key would silently replace
		// the earlier target.
		HashMap<Block, Block> map = Spell_TRANSFORM.map;
		// Every key put here is also some entry's value, so the map splits into closed cycles and
		// applying it repeatedly never leaves the mapped set. One seven-block cycle is
		// `field_150354_m` → `field_150346_d` → `field_150349_c` → `field_150458_ak` → `LORD_SOIL`
		// → `LORD_GRASS` → `LORD_FARM` → back to `field_150354_m`.
		map.put(Blocks.field_150346_d, Blocks.field_150349_c);
		map.put(Blocks.field_150354_m, Blocks.field_150346_d);
		// A four-block cycle: `field_150322_A` → `field_150351_n` → `field_150435_aG` →
		// `field_150405_ch` → back to `field_150322_A`.
		map.put(Blocks.field_150322_A, Blocks.field_150351_n);
		// Another seven-block cycle: `field_150347_e` → `field_150348_b` → `field_150417_aV` →
		// `LORD_STONE` → `LORD_STONEBRICK` → `CRYSTAL_STONE` → `CRYSTAL_STONEBRICK` → back to
		// `field_150347_e`.
		map.put(Blocks.field_150347_e, Blocks.field_150348_b);
		map.put(Blocks.field_150348_b, Blocks.field_150417_aV);
		// Together with the entry keyed on `field_185772_cY` further down, this forms a two-way
		// swap.
		map.put(Blocks.field_150377_bs, Blocks.field_185772_cY);
		map.put(Blocks.field_150351_n, Blocks.field_150435_aG);
		map.put(Blocks.field_150435_aG, Blocks.field_150405_ch);
		// This and the next line form a two-way swap; the three pairs starting at
		// `field_150450_ax` follow the same swap pattern.
		map.put(Blocks.field_150434_aF, Blocks.field_150436_aH);
		map.put(Blocks.field_150436_aH, Blocks.field_150434_aF);
		map.put(Blocks.field_150349_c, Blocks.field_150458_ak);
		map.put(Blocks.field_150405_ch, Blocks.field_150322_A);
		// The mod's own blocks are fetched through `getBlock()`, which depends on the constructors
		// earlier in `init` having run. That is why these entries come last.
		map.put(Blocks.field_150417_aV, EBlocks.LORD_STONE.getBlock());
		map.put(EBlocks.LORD_STONE.getBlock(), EBlocks.LORD_STONEBRICK.getBlock());
		map.put(EBlocks.LORD_STONEBRICK.getBlock(), EBlocks.CRYSTAL_STONE.getBlock());
		map.put(EBlocks.CRYSTAL_STONE.getBlock(), EBlocks.CRYSTAL_STONEBRICK.getBlock());
		map.put(EBlocks.CRYSTAL_STONEBRICK.getBlock(), Blocks.field_150347_e);
		map.put(Blocks.field_185772_cY, Blocks.field_150377_bs);
		map.put(Blocks.field_150450_ax, Blocks.field_150369_x);
		map.put(Blocks.field_150369_x, Blocks.field_150450_ax);
		map.put(Blocks.field_150451_bX, Blocks.field_150368_y);
		map.put(Blocks.field_150368_y, Blocks.field_150451_bX);
		map.put(Blocks.field_150338_P, Blocks.field_150337_Q);
		map.put(Blocks.field_150337_Q, Blocks.field_150338_P);
		// The six elemental crystal blocks cycle water → earth → fire → air → light → dark →
		// water. The neutral, nature, cosmic and lightning crystal blocks have no entry.
		map.put(EBlocks.CRYSTAL_BASIC_WATER.getBlock(), EBlocks.CRYSTAL_BASIC_EARTH.getBlock());
		map.put(EBlocks.CRYSTAL_BASIC_EARTH.getBlock(), EBlocks.CRYSTAL_BASIC_FIRE.getBlock());
		map.put(EBlocks.CRYSTAL_BASIC_FIRE.getBlock(), EBlocks.CRYSTAL_BASIC_AIR.getBlock());
		map.put(EBlocks.CRYSTAL_BASIC_AIR.getBlock(), EBlocks.CRYSTAL_BASIC_LIGHT.getBlock());
		map.put(EBlocks.CRYSTAL_BASIC_LIGHT.getBlock(), EBlocks.CRYSTAL_BASIC_DARK.getBlock());
		map.put(EBlocks.CRYSTAL_BASIC_DARK.getBlock(), EBlocks.CRYSTAL_BASIC_WATER.getBlock());
		// This line and the next three close the seven-block cycle that starts at
		// `field_150354_m`.
		map.put(Blocks.field_150458_ak, EBlocks.LORD_SOIL.getBlock());
		map.put(EBlocks.LORD_SOIL.getBlock(), EBlocks.LORD_GRASS.getBlock());
		map.put(EBlocks.LORD_GRASS.getBlock(), EBlocks.LORD_FARM.getBlock());
		map.put(EBlocks.LORD_FARM.getBlock(), Blocks.field_150354_m);
	}
	
	@SideOnly(Side.CLIENT)
	public static void prepareRendering(){
		// Only registered items that implement `ILordCraftItem` get `initModel`; other entries in
		// `EItems.items` are skipped. An item registered after this loop runs gets no model from
		// it.
		for(Item select : EItems.items.values())
			if(select instanceof ILordCraftItem)
				((ILordCraftItem)select).initModel();
		
		// Block renderers are registered after every item model has been set up.
		BlockRenderer.registerBlockRenderer();
	}
	
	/**
	 * Builds three loot tiers from items created in `init`, so it must run after `init`. Each call
	 * replaces the three static lists with new ones.
	 */
	public static void lootInit(){
		ItemStack[] temp;
		// `temp` is reused for all three tiers; each array is handed to `ModHelper.wrap` before
		// the variable is reassigned.
		temp = new ItemStack[]{
			new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_WATER.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_AIR.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 4),
			new ItemStack(EItems.CRYSTAL_DARK.getItem(), 4),
			new ItemStack(EItems.INSCRIPTION_TILE.getItem(), 4),
			new ItemStack(EItems.DUST_MAGIC.getItem(), 2),
			new ItemStack(EItems.SHARD_MAGIC.getItem())
		};
		// Ten common stacks: seven crystals of 4, four inscription tiles, two magic dust and one
		// magic shard.
		lootCacheCommon = ModHelper.wrap(temp);
		
		// These crystal stacks pass 1 as both the count and the third value, unlike the common
		// crystals, which pass only a count of 4.
		temp = new ItemStack[]{
			new ItemStack(EItems.CRYSTAL_WATER.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_EARTH.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_AIR.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 1, 1),
			new ItemStack(EItems.CRYSTAL_DARK.getItem(), 1, 1),
			new ItemStack(EItems.INGOT_MAGIC.getItem(), 4),
			new ItemStack(EItems.CLOTH_MAGIC.getItem(), 4),
			new ItemStack(EItems.GEM_MAGIC.getItem(), 2)
		};
		lootCacheUncommon = ModHelper.wrap(temp);
		// Calling `add` relies on the list returned by `ModHelper.wrap` accepting additions. Each
		// common stack is rebuilt with four times its count and the other two values carried
		// across. For example, a common crystal stack of 4 becomes 16 here, and the single shard
		// becomes 4.
		lootCacheCommon.forEach((stack) -> {
			lootCacheUncommon.add(new ItemStack(stack.func_77973_b(), stack.func_190916_E() * 4, stack.func_77960_j()));
		});
		
		// Four rare-only stacks: 12 catalysts, 9 lightning crystals, one purple matter and one
		// void crystal.
		temp = new ItemStack[]{
			new ItemStack(EItems.VOID_CATALYST.getItem(), 12),
			new ItemStack(EItems.CRYSTAL_LIGHTNING.getItem(), 9),
			new ItemStack(EItems.PURPLE_MATTER.getItem()),
			new ItemStack(EItems.VOID_CRYSTAL.getItem())
		};
		lootCacheRare = ModHelper.wrap(temp);
		// This loop runs over `lootCacheUncommon` after the loop above has extended it, so the
		// common stacks are quadrupled twice. A common crystal stack of 4 reaches 64 here and the
		// single shard reaches 16, while an uncommon ingot stack of 4 becomes 16.
		lootCacheUncommon.forEach((stack) -> {
			lootCacheRare.add(new ItemStack(stack.func_77973_b(), stack.func_190916_E() * 4, stack.func_77960_j()));
		});
	}
}
