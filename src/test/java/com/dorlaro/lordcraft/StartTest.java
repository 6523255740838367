/*
 * Loads the mod into a fresh temporary directory and checks that every EBlocks and EItems entry is
 * the very object registered under its own name. It also checks that at least one recipe has the
 * lordcraft domain and that both config files are written. It then starts the server and joins a
 * player, checks the quest capability and the research records on the server and client worlds,
 * and runs two commands whose replies are checked by their text keys.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import java.io.File;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the mod through the host as the start example does.
 */
public class StartTest {

	@Test
	public void loadsTheModWithItsBlocksItemsAndRecipesAndRunsCommands(@TempDir File dir) throws Exception {
		File config = new File(dir, "config");
		// The config directory does not exist beforehand, so the two file checks show that loading
		// created it and wrote both files.
		Loader loader = Loader.load(LordCraft.class, Side.CLIENT, config);
		for (EBlocks b : EBlocks.values()) {
			// assertSame compares identity, not equality, and the message names the failing
			// constant.
			assertSame(b.getBlock(), ForgeRegistries.BLOCKS.getValue(b.getBlock().getRegistryName()), b.name());
		}
		for (EItems i : EItems.values()) {
			assertSame(i.getItem(), ForgeRegistries.ITEMS.getValue(i.getItem().getRegistryName()), i.name());
		}
		// Passes once any single recipe key has the lordcraft domain.
		assertTrue(ForgeRegistries.RECIPES.getKeys().stream().anyMatch(k -> k.getResourceDomain().equals("lordcraft")));
		assertTrue(new File(config, "Lord Craft.cfg").isFile());
		assertTrue(new File(config, "Lord Craft - User Energy Values.cfg").isFile());

		loader.startServer();
		EntityPlayerMP player = loader.join("Player");
		// The capabilities are attached, and the join handler made the player's records on each side.
		assertNotNull(player.getCapability(CapabilityQuest.QUEST, null));
		// Research records are keyed by the player's UUID string, and each world, server and
		// client, must hold one after the join.
		assertNotNull(LordStorageAccessor.getResearch(player.field_70170_p).get(player.func_110124_au().toString()));
		assertNotNull(LordStorageAccessor.getResearch(loader.clientWorld).get(player.func_110124_au().toString()));
		loader.runCommand(player, "/lord:set_energy");
		// Without an argument the command answers with its usage text, which appears here as the
		// untranslated key.
		assertEquals("command.setEnergyValueHand.usage", player.chatLines.get(player.chatLines.size() - 1).func_150260_c());
		loader.runCommand(player, "/lord:reload_energy");
		assertEquals("command.reloadEnergyValue.success", player.chatLines.get(player.chatLines.size() - 1).func_150260_c());
	}
}
