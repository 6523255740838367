package com.dorlaro.lordcraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarRender;
import com.dorlaro.lordcraft.Blocks.TransAltar.AltarTE;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.BookAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.Renderers.BookRender;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.GuiElement;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.HUD.SpellHud;
import com.dorlaro.lordcraft.Utils.Particles.ParticleSpellA;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** The client side of single player: what it registers, shows in tooltips and on the HUD, and sends on input. */
public class ClientTest extends LoadedMod {

	@Test
	public void clientLoadRegistersKeysRenderersModelsColoursParticleAndFont() {
		// Each binding is flattened to "description=code/category", so one assertEquals checks all
		// three fields and the registration order.
		List<String> keys = ClientRegistry.getKeyBindings().stream().map(k -> k.getKeyDescription() + "=" + k.getKeyCode() + "/" + k.getKeyCategory()).collect(Collectors.toList());
		assertEquals(Arrays.asList("Alternate Effect=" + Keyboard.KEY_Z + "/Lord Craft", "Quest Journal=" + Keyboard.KEY_X + "/Lord Craft",
				"Primal Ability=" + Keyboard.KEY_PERIOD + "/Lord Craft"), keys);
		assertInstanceOf(AltarRender.class, ClientRegistry.getTileEntityRenderers().get(AltarTE.class));
		assertInstanceOf(BookRender.class, ClientRegistry.getTileEntityRenderers().get(BookAttachment.class));
		// Three renderers in all: one is registered besides the two named above. Adding a tile
		// entity renderer changes this count.
		assertEquals(3, ClientRegistry.getTileEntityRenderers().size());
		// Twelve entity render factories. Only two are named, so this count moves with any entity
		// added or removed.
		assertEquals(12, RenderingRegistry.getFactories().size());
		assertTrue(RenderingRegistry.getFactories().keySet().containsAll(Arrays.asList(LordSpirit.class, DragonFireProjectile.class)));
		// Models: a block's item by its unlocalized name, a staff's 18 variants, a crystal's name picked by its metadata.
		assertEquals(new ModelResourceLocation("lordcraft:arcaneforgeb", "inventory"), ModelLoader.getModels().get(Item.func_150898_a(EBlocks.ARCANE_FORGE.getBlock())).get(0));
		assertEquals(18, ModelBakery.getItemVariants().get(EItems.STAFF_WATER.getItem()).size());
		// The mesh definition picks the name by metadata: the fire crystal at metadata 1 shows the
		// "crystal_complex_light" model.
		assertEquals(new ModelResourceLocation("lordcraft:crystal_complex_light", "inventory"),
				ModelLoader.getMeshDefinitions().get(EItems.CRYSTAL_FIRE.getItem()).func_178113_a(new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 1, 1)));
		// Colours: a crystal's first layer takes its element's colour, the loot cache's its metadata's.
		ItemColors colours = Minecraft.func_71410_x().getItemColors();
		assertEquals(new Color(180, 40, 40).getRGB(), colours.getColors().get(EItems.CRYSTAL_FIRE.getItem()).func_186726_a(new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 0));
		// Tint index 1 stays white whatever the element.
		assertEquals(Color.WHITE.getRGB(), colours.getColors().get(EItems.CRYSTAL_FIRE.getItem()).func_186726_a(new ItemStack(EItems.CRYSTAL_FIRE.getItem()), 1));
		assertEquals(Color.MAGENTA.getRGB(), colours.getColors().get(EItems.LOOT_CACHE.getItem()).func_186726_a(new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 2), 0));
		// The particle takes the first id after the vanilla ones, under its name too.
		int id = ClientProxy.particleIDs.get(ParticleSpellA.id);
		// The particle type is appended after the vanilla ones, so its id is values().length - 1.
		// Appending another type before it would shift it.
		assertEquals(EnumParticleTypes.values().length - 1, id);
		assertEquals(ParticleSpellA.id, EnumParticleTypes.values()[id].name());
		assertInstanceOf(ParticleSpellA.Factory.class, Minecraft.func_71410_x().field_71452_i.getFactories().get(id));
		assertTrue(Minecraft.func_71410_x().getReloadListeners().contains(ClientProxy.shadow_font));
		assertInstanceOf(SpellHud.class, MainClass.hudElements.get(0));
	}

	@Test
	public void tooltipsShowEnergyValuesAndStaffDamage() {
		List<String> bucket = new ItemStack(Items.field_151131_as).getTooltipLines(loader.clientPlayer, null);
		// The energy line is the last tooltip line, with a colour prefix and the value printed as
		// a float.
		assertEquals("§dEnergy Value: 768.0", bucket.get(bucket.size() - 1));
		// A staff's damage follows its claw tier: metadata 0 is tier 1, 4 is tier 2.
		assertTrue(new ItemStack(EItems.STAFF_WATER.getItem(), 1, 0).getTooltipLines(loader.clientPlayer, null).contains(" 5 Attack Damage"));
		List<String> staff = new ItemStack(EItems.STAFF_WATER.getItem(), 1, 4).getTooltipLines(loader.clientPlayer, null);
		// The line list is the message, so a failure shows what the tooltip held instead.
		assertTrue(staff.contains(" 7 Attack Damage"), staff.toString());
		// No energy line for an item without a value.
		assertFalse(new ItemStack(EItems.LOOT_CACHE.getItem()).getTooltipLines(loader.clientPlayer, null).stream().anyMatch(s -> s.contains("Energy")));
	}

	@Test
	public void hudDrawsTheManaBarWithAFocusHeldAndTheMeterWhileThePrimalIsNotIdle() {
		SpellHud hud = (SpellHud) MainClass.hudElements.get(0);
		GuiElement bar = hud.getElements().get(0), meter = hud.getElements().get(1);
		GuiIngame overlay = Minecraft.func_71410_x().field_71456_v;
		// The server world's copy. The client's copy is only updated by sync, which the tick below
		// drives.
		IPrimal primal = primal(player.field_70170_p);
		primal.setActive(false);
		primal.setEnergy(1000);
		loader.setHeld(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		loader.tick();
		// Idle primal and no focus: the HUD is not drawn at all.
		overlay.renderGameOverlay(0);
		// A null gui means the HUD's draw was never reached.
		assertNull(hud.getGui());
		// A focus in the off hand (no mana yet, the zero maximum is guarded): the bar, not the meter.
		loader.setHeld(EnumHand.OFF_HAND, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 2));
		overlay.renderGameOverlay(0);
		// The HUD keeps the overlay it was last drawn on, so this shows it was drawn this time.
		assertSame(overlay, hud.getGui());
		assertTrue(bar.isVisible());
		assertFalse(meter.isVisible());
		// The server's primal spent: the client's synced copy shows the meter, and without a focus no bar.
		primal.setEnergy(500);
		loader.setHeld(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		loader.tick();
		assertEquals(502, primal(loader.clientWorld).getEnergy()); // one back in each phase of the server's player tick
		overlay.renderGameOverlay(0);
		assertFalse(bar.isVisible());
		assertTrue(meter.isVisible());
	}

	@Test
	public void keysAndSneakScrollWithAFocusSendTheirMessages() {
		String id = player.func_110124_au().toString();
		// Z: each client tick tells the server whether it is held.
		ClientProxy.control.setKeyDown(true);
		// The state is sent on the tick, not on the key change, so it only shows after
		// loader.tick().
		loader.tick();
		// The server keeps the held state per player UUID string.
		assertTrue(MainClass.controller.get(id));
		ClientProxy.control.setKeyDown(false);
		loader.tick();
		assertFalse(MainClass.controller.get(id));
		// (X opens the quest journal: ScreensTest.)
		// Period without a primal element does nothing; with one it switches the primal on, once per press.
		IPrimal primal = primal(player.field_70170_p);
		primal.setEnergy(1000);
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(EElements.WATER, 5);
		// Level 5 in water is set, but no element is chosen yet, so the press must not switch the
		// primal on.
		press(ClientProxy.control3);
		assertFalse(primal.isActive());
		primal.setElement(EElements.WATER);
		press(ClientProxy.control3);
		assertTrue(primal.isActive());
		// The switch reaches the client's copy too.
		assertTrue(primal(loader.clientWorld).isActive());
		// Holding the key over another tick must not toggle again: only a fresh press counts.
		ClientProxy.control3.setKeyDown(true);
		loader.tick();
		assertTrue(primal.isActive());
		press(ClientProxy.control3);
		assertFalse(primal.isActive());
		// Sneak-scroll with a focus turns its spell (3 spells at level 3) and takes the wheel; not sneaking leaves it to the hotbar.
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(EElements.FIRE, 3);
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 2));
		loader.clientPlayer.setSneaking(true);
		// true means the wheel was taken from the hotbar. -120 is one notch and turns the index
		// from 0 to 1.
		assertTrue(loader.scroll(-120));
		loader.tick();
		assertEquals(1, SpellFocus.getSpellIndex(player.func_184614_ca()));
		assertEquals(3, SpellFocus.getSpellCount(player.func_184614_ca()));
		// Each +120 turns back one: 1 to 0, then 0 wraps to 2 of the 3 spells.
		assertTrue(loader.scroll(120));
		assertTrue(loader.scroll(120));
		loader.tick();
		assertEquals(2, SpellFocus.getSpellIndex(player.func_184614_ca()));
		loader.clientPlayer.setSneaking(false);
		assertFalse(loader.scroll(-120));
	}

	/**
	 * Releases and ticks first, so the press is seen as a new one even if the key was left down.
	 * It ends released, so later ticks see no held key.
	 */
	static void press(KeyBinding key) {
		key.setKeyDown(false);
		loader.tick();
		key.setKeyDown(true);
		loader.tick();
		key.setKeyDown(false);
	}

	/**
	 * Primal records are per world, keyed by the player's UUID string; the server and client
	 * worlds hold separate records.
	 */
	private static IPrimal primal(World world) {
		return LordStorageAccessor.getPrimal(world).get(player.func_110124_au().toString());
	}
}
