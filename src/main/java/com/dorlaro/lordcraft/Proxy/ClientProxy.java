/*
 * Client-side start-up for the mod, built as three overrides of CommonProxy's lifecycle hooks,
 * each calling the common version first. preInit creates and registers three key bindings, binds
 * tile-entity renderers and entity render factories, and subscribes the particle dispatcher to the
 * Forge event bus. init registers item colour handlers, gives custom particles numeric IDs past
 * the end of EnumParticleTypes, and fills ModHelper's research and passive-skill icon maps.
 * postInit builds a second font renderer from the mod's own ASCII texture. The public static
 * fields are written only by these hooks, so they stay null (or false) until the matching hook has
 * run.
 */
package com.dorlaro.lordcraft.Proxy;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarRender;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarTE;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.BookAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.Renderers.BookRender;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.Renderers.TemplateRender;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.TemplateAttachment;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Entity.LordAir;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;
import com.dorlaro.lordcraft.Utils.Entity.Render.AirSpreadRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.DragonFireRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.FireballRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.HellFireRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.LordRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.ShardRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.SmashRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Render.SpreadRenderFactory;
import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;
import com.dorlaro.lordcraft.Utils.HUD.SpellHud;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Particles.ParticleRenderDispatcher;
import com.dorlaro.lordcraft.Utils.Particles.ParticleSpellA;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Client counterpart of CommonProxy: every override calls super before its own client-only
 * registration, so shared setup always comes first.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * Key for the alternate-effect action, Z by default; null until preInit assigns it.
	 */
	public static KeyBinding control;
	/**
	 * Quest-journal key, X by default; also assigned in preInit.
	 */
	public static KeyBinding control2;
	/**
	 * Primal-ability key, the period key by default.
	 */
	public static KeyBinding control3;
	/**
	 * Toggle state tied to the primal-ability key; nothing in this class writes it, so it stays
	 * false unless other code changes it.
	 */
	public static boolean control3Toggle = false;
	/**
	 * Font renderer drawn from the mod's own ASCII texture; it is built in postInit, so it is null
	 * throughout preInit and init.
	 */
	public static FontRenderer shadow_font;
	/**
	 * Custom particle factories keyed by particle name; init creates this map and assigns IDs by
	 * iterating its keys.
	 */
	public static Map<String, IParticleFactory> particles;
	/**
	 * Numeric ID given to each name in particles, so callers can look up a particle's ID by name
	 * without recomputing the offset.
	 */
	public static Map<String, Integer> particleIDs;
	
	/**
	 * First of the three client hooks, run in the pre-initialisation phase.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		// The HUD object is not stored, so whatever it does must come from its constructor; it is
		// placed at 0,0 against the hotbar overlay element.
		new SpellHud(0, 0, RenderGameOverlayEvent.ElementType.HOTBAR);
		
		// The third argument puts all three bindings in one category in the controls menu, and a
		// binding only appears there and receives input once it is registered below.
		control = new KeyBinding("Alternate Effect", Keyboard.KEY_Z, "Lord Craft");
		control2 = new KeyBinding("Quest Journal", Keyboard.KEY_X, "Lord Craft");
		control3 = new KeyBinding("Primal Ability", Keyboard.KEY_PERIOD, "Lord Craft");
		ClientRegistry.registerKeyBinding(control);
		ClientRegistry.registerKeyBinding(control2);
		ClientRegistry.registerKeyBinding(control3);
		//===============================
		//Renders
		//===============================
		AltarRender altarRender = new AltarRender();
		// One renderer instance per tile-entity class, shared by every tile of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(AltarTE.class, altarRender);
		TemplateRender templateRender = new TemplateRender();
		// The template and book attachments each get their own renderer, bound to their own tile
		// class.
		ClientRegistry.bindTileEntitySpecialRenderer(TemplateAttachment.class, templateRender);
		BookRender bookRender = new BookRender();
		ClientRegistry.bindTileEntitySpecialRenderer(BookAttachment.class, bookRender);
		//===============================
		//Entity Renders
		//===============================
		RenderingRegistry.registerEntityRenderingHandler(LordWater.class, new LordRenderFactory(EElements.WATER));
		// LordWater above and the Lord entities below share one factory class, told which element
		// to draw by its argument; LordSpirit is paired with NATURE. Each projectile class gets a
		// factory of its own.
		RenderingRegistry.registerEntityRenderingHandler(LordEarth.class, new LordRenderFactory(EElements.EARTH));
		// Factory-based entity renderers are registered during preInit; the factories are used
		// later to create the actual renderers.
		RenderingRegistry.registerEntityRenderingHandler(SmashProjectile.class, new SmashRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(SpreadProjectile.class, new SpreadRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(ShardProjectile.class, new ShardRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(LordAir.class, new LordRenderFactory(EElements.AIR));
		RenderingRegistry.registerEntityRenderingHandler(LordFire.class, new LordRenderFactory(EElements.FIRE));
		RenderingRegistry.registerEntityRenderingHandler(AirSpreadProjectile.class, new AirSpreadRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(LordSpirit.class, new LordRenderFactory(EElements.NATURE));
		RenderingRegistry.registerEntityRenderingHandler(FireballProjectile.class, new FireballRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(HellFireProjectile.class, new HellFireRenderFactory());
		RenderingRegistry.registerEntityRenderingHandler(DragonFireProjectile.class, new DragonFireRenderFactory());
		//===============================
		//Particle Renders
		//===============================
		MinecraftForge.EVENT_BUS.register(new ParticleRenderDispatcher());
	}

	/**
	 * Runs after preInit; super.init runs first, then item colours, particles and icon maps are
	 * set up.
	 */
	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		//Initialize Item Colours
		for(Item i : LordCraft.instance.itemToReg) {
			// Only items that also implement IItemColor are registered, each as the colour handler
			// for itself, so other items keep default colouring.
			if(i instanceof IItemColor) {
				Minecraft.func_71410_x().getItemColors().func_186730_a((IItemColor) i, i);
			}
		}
		//Initialize Particles
		int val = EnumParticleTypes.values().length;
		// Both maps are created fresh here, so any lookup before init finds them null.
		particles = new HashMap<String, IParticleFactory>();
		particleIDs = new HashMap<String, Integer>();
		// Only one particle is added at present; another would need just another put here, and the
		// loop below would give it the next ID.
		particles.put(ParticleSpellA.id, new ParticleSpellA.Factory());
		// j counts particles already handled, keeping the IDs consecutive.
		int j = 0;
		for(String s : particles.keySet()) {
			// val was read before the loop, so the enum growing through addEnum does not move the
			// base: if EnumParticleTypes started with 50 constants, the first custom particle gets
			// 50 and a second would get 51. With several entries, HashMap iteration order decides
			// which name gets which ID.
			int workingVal = val + j;
			// The same workingVal is first handed to the client together with the factory, then
			// stored in the new enum constant, so both sides carry one number for this particle.
			Minecraft.func_71410_x().field_71452_i.func_178929_a(workingVal, particles.get(s));
			// addEnum builds a constant named s from the arguments (name, ID, false), which must
			// match the three parameter types listed, or the call fails at runtime.
			EnumHelper.addEnum(EnumParticleTypes.class, s, new Class[] {String.class, int.class, boolean.class}, new Object[] {s, workingVal, false});
			// Recording the ID lets other code find it by name later.
			particleIDs.put(s, workingVal);
			j++;
		}
		//Research Icons
		ModHelper.resIcons = new HashMap<EResearch, ItemStack>();
		// One display stack per research entry; a research left out here has no entry, and get
		// returns null for it.
		ModHelper.passiveIcons = new HashMap<String, ItemStack>();
		ModHelper.resIcons.put(EResearch.BASICS, new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()));
		ModHelper.resIcons.put(EResearch.WATER, new ItemStack(EItems.CRYSTAL_WATER.getItem()));
		ModHelper.resIcons.put(EResearch.EARTH, new ItemStack(EItems.CRYSTAL_EARTH.getItem()));
		ModHelper.resIcons.put(EResearch.FIRE, new ItemStack(EItems.CRYSTAL_FIRE.getItem()));
		ModHelper.resIcons.put(EResearch.AIR, new ItemStack(EItems.CRYSTAL_AIR.getItem()));
		ModHelper.resIcons.put(EResearch.LIGHT, new ItemStack(EItems.CRYSTAL_LIGHT.getItem()));
		ModHelper.resIcons.put(EResearch.DARK, new ItemStack(EItems.CRYSTAL_DARK.getItem()));
		ModHelper.resIcons.put(EResearch.WATER_TOOLS, new ItemStack(EItems.PICK_WATER.getItem()));
		ModHelper.resIcons.put(EResearch.EARTH_TOOLS, new ItemStack(EItems.PICK_EARTH.getItem()));
		ModHelper.resIcons.put(EResearch.FIRE_TOOLS, new ItemStack(EItems.PICK_FIRE.getItem()));
		ModHelper.resIcons.put(EResearch.AIR_TOOLS, new ItemStack(EItems.PICK_AIR.getItem()));
		ModHelper.resIcons.put(EResearch.LIGHT_TOOLS, new ItemStack(EItems.PICK_LIGHT.getItem()));
		ModHelper.resIcons.put(EResearch.DARK_TOOLS, new ItemStack(EItems.PICK_DARK.getItem()));
		ModHelper.resIcons.put(EResearch.WATER_ROBES, new ItemStack(EItems.MAGE_ROBE_WATER.getItem()));
		ModHelper.resIcons.put(EResearch.EARTH_ROBES, new ItemStack(EItems.MAGE_ROBE_EARTH.getItem()));
		ModHelper.resIcons.put(EResearch.FIRE_ROBES, new ItemStack(EItems.MAGE_ROBE_FIRE.getItem()));
		ModHelper.resIcons.put(EResearch.AIR_ROBES, new ItemStack(EItems.MAGE_ROBE_AIR.getItem()));
		ModHelper.resIcons.put(EResearch.LIGHT_ROBES, new ItemStack(EItems.MAGE_ROBE_LIGHT.getItem()));
		ModHelper.resIcons.put(EResearch.DARK_ROBES, new ItemStack(EItems.MAGE_ROBE_DARK.getItem()));
		// Blocks are wrapped in ItemStacks too, so every icon has the same type.
		ModHelper.resIcons.put(EResearch.FORGE, new ItemStack(EBlocks.ARCANE_FORGE.getBlock()));
		ModHelper.resIcons.put(EResearch.FORGE_EYE, new ItemStack(EItems.VOID_EYE.getItem()));
		ModHelper.resIcons.put(EResearch.FORGE_CLOTH, new ItemStack(EItems.CLOTH_MAGIC.getItem()));
		// Vanilla items and blocks serve as icons where the mod has no matching item of its own.
		ModHelper.resIcons.put(EResearch.FORGE_CRYSTAL, new ItemStack(Items.field_151045_i));
		ModHelper.resIcons.put(EResearch.FORGE_PROC, new ItemStack(Blocks.field_150366_p));
		ModHelper.resIcons.put(EResearch.FORGE_ADV, new ItemStack(EBlocks.ARCANE_FORGE_ADV.getBlock()));
		ModHelper.resIcons.put(EResearch.ADV_CRAFTER, new ItemStack(EBlocks.ARCANE_TABLE_ADV.getBlock()));
		ModHelper.resIcons.put(EResearch.METAL_ARMOUR, new ItemStack(EItems.CHEST_INFUSED_METAL.getItem()));
		ModHelper.resIcons.put(EResearch.GEM_ARMOUR, new ItemStack(EItems.CHEST_INFUSED_GEM.getItem()));
		ModHelper.resIcons.put(EResearch.ARTEFACT, new ItemStack(EItems.UTIL.getItem()));
		ModHelper.resIcons.put(EResearch.STAFF, new ItemStack(EItems.STAFF_WATER.getItem()));
		// Same staff item as STAFF, but the third argument sets metadata 4 here and 8 for
		// ULT_STAFF, so the tiers show different variants of one item.
		ModHelper.resIcons.put(EResearch.ADV_STAFF, new ItemStack(EItems.STAFF_WATER.getItem(), 1, 4));
		ModHelper.resIcons.put(EResearch.ULT_STAFF, new ItemStack(EItems.STAFF_WATER.getItem(), 1, 8));
		ModHelper.resIcons.put(EResearch.RUNESTONES, new ItemStack(EBlocks.RUNE_CRAFTER.getBlock()));
		ModHelper.resIcons.put(EResearch.TRANSMUTATION, new ItemStack(EBlocks.TRANS_ALTAR.getBlock()));
		ModHelper.resIcons.put(EResearch.TRANSLOCATE, new ItemStack(EBlocks.TRANSLOCATOR.getBlock()));
		ModHelper.resIcons.put(EResearch.THELOS, new ItemStack(EBlocks.TRANSPORTER.getBlock()));
		ModHelper.resIcons.put(EResearch.ICE, new ItemStack(Blocks.field_150432_aD));
		// Metadata 0 is given explicitly to pick that block's first variant.
		ModHelper.resIcons.put(EResearch.STEAM, new ItemStack(Blocks.field_150397_co, 1, 0));
		ModHelper.resIcons.put(EResearch.PLANT, new ItemStack(Blocks.field_150395_bd));
		ModHelper.resIcons.put(EResearch.METAL, new ItemStack(Items.field_151042_j));
		ModHelper.resIcons.put(EResearch.DRAGON, new ItemStack(Blocks.field_150380_bt));
		ModHelper.resIcons.put(EResearch.HELLFIRE, new ItemStack(Blocks.field_150424_aL));
		ModHelper.resIcons.put(EResearch.SELF, new ItemStack(Blocks.field_150371_ca));
		ModHelper.resIcons.put(EResearch.OTHER, new ItemStack(Items.field_151008_G));
		ModHelper.resIcons.put(EResearch.CALM, new ItemStack(Blocks.field_180398_cJ));
		ModHelper.resIcons.put(EResearch.CORRUPTION, new ItemStack(Blocks.field_150426_aN));
		ModHelper.resIcons.put(EResearch.SHADOW, new ItemStack(Blocks.field_150402_ci));
		// Metadata 15 selects one particular variant of this vanilla block.
		ModHelper.resIcons.put(EResearch.VOID, new ItemStack(Blocks.field_192443_dR, 1, 15));
		ModHelper.resIcons.put(EResearch.TRANSFORMATION, new ItemStack(EBlocks.LORD_GRASS.getBlock()));
		ModHelper.resIcons.put(EResearch.VOID_POWER, new ItemStack(EItems.VOID_CRYSTAL.getItem()));
		ModHelper.resIcons.put(EResearch.VOID_MATTER, new ItemStack(EItems.PURPLE_MATTER.getItem()));
		//Passive Skill Icons
		//WATER
		ModHelper.passiveIcons.put("buff.water1", new ItemStack(EItems.PICK_WATER.getItem()));
		// Passive keys follow buff.<element><n>, where n is one of 1, 2, 3, 4, 15, 16, 25 and 26,
		// giving eight per element; a key outside this set gets null from the map.
		ModHelper.passiveIcons.put("buff.water2", new ItemStack(Items.field_151147_al));
		ModHelper.passiveIcons.put("buff.water3", new ItemStack(Items.field_151150_bK));
		ModHelper.passiveIcons.put("buff.water4", new ItemStack(Items.field_151161_ac));
		ModHelper.passiveIcons.put("buff.water15", new ItemStack(Items.field_151126_ay));
		ModHelper.passiveIcons.put("buff.water16", new ItemStack(Blocks.field_150403_cj));
		ModHelper.passiveIcons.put("buff.water25", new ItemStack(Items.field_151060_bw));
		ModHelper.passiveIcons.put("buff.water26", new ItemStack(EItems.SWORD_WATER.getItem()));
		//EARTH
		ModHelper.passiveIcons.put("buff.earth1", new ItemStack(EItems.PICK_EARTH.getItem()));
		ModHelper.passiveIcons.put("buff.earth2", new ItemStack(Items.field_185159_cQ));
		// Metadata 2 picks a specific variant of this block.
		ModHelper.passiveIcons.put("buff.earth3", new ItemStack(Blocks.field_150417_aV, 1, 2));
		ModHelper.passiveIcons.put("buff.earth4", new ItemStack(EItems.SWORD_EARTH.getItem()));
		// Metadata 15 selects one variant of this item.
		ModHelper.passiveIcons.put("buff.earth15", new ItemStack(Items.field_151100_aR, 1, 15));
		ModHelper.passiveIcons.put("buff.earth16", new ItemStack(Items.field_151070_bp));
		ModHelper.passiveIcons.put("buff.earth25", new ItemStack(Items.field_151137_ax));
		ModHelper.passiveIcons.put("buff.earth26", new ItemStack(Blocks.field_150467_bQ));
		//FIRE
		ModHelper.passiveIcons.put("buff.fire1", new ItemStack(Items.field_151059_bz));
		ModHelper.passiveIcons.put("buff.fire2", new ItemStack(Items.field_151033_d));
		ModHelper.passiveIcons.put("buff.fire3", new ItemStack(Items.field_151065_br));
		ModHelper.passiveIcons.put("buff.fire4", new ItemStack(Blocks.field_150460_al));
		ModHelper.passiveIcons.put("buff.fire15", new ItemStack(Items.field_151072_bj));
		ModHelper.passiveIcons.put("buff.fire16", new ItemStack(Items.field_151073_bk));
		// Same UTIL item as the ARTEFACT research icon, but with metadata 2, so it shows a
		// different variant.
		ModHelper.passiveIcons.put("buff.fire25", new ItemStack(EItems.UTIL.getItem(), 1, 2));
		ModHelper.passiveIcons.put("buff.fire26", new ItemStack(Blocks.field_189877_df));
		//AIR
		ModHelper.passiveIcons.put("buff.air1", new ItemStack(Blocks.field_150389_bf));
		ModHelper.passiveIcons.put("buff.air2", new ItemStack(Items.field_179556_br));
		ModHelper.passiveIcons.put("buff.air3", new ItemStack(Items.field_151029_X));
		ModHelper.passiveIcons.put("buff.air4", new ItemStack(EItems.SWORD_AIR.getItem()));
		ModHelper.passiveIcons.put("buff.air15", new ItemStack(Items.field_151151_aj));
		ModHelper.passiveIcons.put("buff.air16", new ItemStack(Items.field_151167_ab));
		ModHelper.passiveIcons.put("buff.air25", new ItemStack(Items.field_151102_aT));
		// This vanilla item is also the OTHER research icon, so one item serves both.
		ModHelper.passiveIcons.put("buff.air26", new ItemStack(Items.field_151008_G));
		//LIGHT
		ModHelper.passiveIcons.put("buff.light1", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light2", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light3", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light4", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light15", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light16", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light25", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.light26", ItemStack.field_190927_a);
		//DARK
		ModHelper.passiveIcons.put("buff.dark1", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark2", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark3", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark4", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark15", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark16", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark25", ItemStack.field_190927_a);
		ModHelper.passiveIcons.put("buff.dark26", ItemStack.field_190927_a);
	}
	
	/**
	 * Last of the three hooks to run.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent e) {
		// After common postInit, the font is built from textures/font/ascii.png under the
		// lordcraft domain and then handed to the resource manager; the cast requires that manager
		// to be an IReloadableResourceManager, otherwise it throws ClassCastException.
		super.postInit(e);
		//Register Fonts
		shadow_font = new FontRenderer(Minecraft.func_71410_x().field_71474_y, 
				new ResourceLocation("lordcraft", "textures/font/ascii.png"), 
				Minecraft.func_71410_x().field_71446_o, false);
		((IReloadableResourceManager)Minecraft.func_71410_x().func_110442_L()).func_110542_a(shadow_font);
	}
	
	/**
	 * Only forwards to CommonProxy.load; the client adds nothing in this phase.
	 */
	@Override
	public void load(FMLLoadEvent e) {
		super.load(e);
	}
	
}
