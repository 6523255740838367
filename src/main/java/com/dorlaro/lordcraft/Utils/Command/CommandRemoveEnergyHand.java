/*
 * Server command lord:remove_energy_override that removes the config-file energy entry for the
 * item in the player's main hand. It takes no arguments and must be run by a player. If the config
 * file cannot be read, it is first created with a header. The file is then read line by line up to
 * the -###- terminator, and the first line starting with "registryName@meta~" is dropped. The
 * item's registry value is set to 0 and the file is rewritten with the terminator appended. If no
 * line matches, the command returns without syncing clients or sending a message.
 */
package com.dorlaro.lordcraft.Utils.Command;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessageHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class CommandRemoveEnergyHand extends CommandBase {

	public String getCommandName() {
		return "lord:remove_energy_override";
	}

	public String getCommandUsage(ICommandSender sender) {
		return "commands.removeEnergyValueHand.usage";
	}

	public String func_71517_b() {
		return this.getCommandName();
	}

	public String func_71518_a(ICommandSender sender) {
		return this.getCommandUsage(sender);
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

		if (MainClass.transmutationEnabled) {
			if (args.length != 0) {
				throw new WrongUsageException("command.removeEnergyValueHand.usage");
			}
			if (!(sender.func_174793_f() instanceof EntityPlayer)) {
				throw new WrongUsageException("command.removeEnergyValueHand.usage");
			}

			EntityPlayer player = (EntityPlayer) sender.func_174793_f();

			// The held item's metadata picks the entry, so an item at meta 3 only matches lines
			// for @3.
			int meta = player.func_184614_ca().func_77960_j();

			// create the config file with its header if it can't be read
			try {
				FileReader fileReader = new FileReader(new File(MainClass.configFileName));
				BufferedReader r = new BufferedReader(fileReader);
				// Reading one character only tests that the file opens; any exception, such as a
				// missing file, falls through to creating it.
				r.read();
			} catch (Exception e) {
				try {
					FileWriter fileWriter = new FileWriter(new File(MainClass.configFileName));
					BufferedWriter w = new BufferedWriter(fileWriter);

					w.write(
							"-#- To add new values simply type in the space below\n-#- First their id value, eg. minecraft:stone@0, then seperated by a ~ the Energy Value\n-#- Eg. minecraft:stone@0~1, if the block or item has metadata do this\n-#- minecraft:stone@2~1 where the 2 here is metadata\n-#- To end the file simply insert -###- or just stay above the one provided, otherwise your game will not load!\n\n-###-");

					w.close();
					fileWriter.close();
				} catch (Exception e2) {
				}
			}
			try {
				FileReader fileReader = new FileReader(new File(MainClass.configFileName));
				BufferedReader r = new BufferedReader(fileReader);

				ArrayList<String> lines = new ArrayList<String>();
				// The terminator line is read too and removed just below. If the file has no
				// -###-, readLine returns null and the equalsIgnoreCase call throws; the outer
				// catch absorbs this, leaves the file unchanged and continues to the sync below.
				do {
					lines.add(r.readLine());
				} while (!lines.get(lines.size() - 1).equalsIgnoreCase("-###-"));

				lines.remove(lines.size() - 1);

				boolean didLoop = true;
				// Example: a held minecraft:stone at meta 2 matches "minecraft:stone@2~1.5" but
				// not "minecraft:stone@20~1", because the ~ must come directly after the meta.
				for (int j = 0; j < lines.size(); j++) {
					// Matches the entry's whole id up to the ~ separator; only the
					// first hit is removed.
					if (lines.get(j).trim().startsWith(player.func_184614_ca().func_77973_b().getRegistryName().toString()
							+ "@" + meta + "~")) {
						try {
							ItemStack stack = new ItemStack(player.func_184614_ca().func_77973_b(), 1,
									player.func_184614_ca().func_77960_j());
							// Any exception from the registry update is ignored, and the line is
							// still removed below.
							EnergyRegistry.setEnergyValueNoChecks(stack, 0l);
						} catch (Exception e) {
							
						}
						lines.remove(j);
						didLoop = false;
						break;
					}
				}
				// With no matching line, the file stays as it is and clients are not notified.
				if (didLoop) {
					return;
				}

				r.close();
				fileReader.close();
				// Passing false opens the file for overwrite, so the kept lines plus the
				// terminator replace the old content.
				FileWriter fileWriter = new FileWriter(new File(MainClass.configFileName), false);
				BufferedWriter w = new BufferedWriter(fileWriter);
				for (String i : lines) {
					w.write(i + "\n");
				}
				w.write("-###-");
				w.close();
				fileWriter.close();

			} catch (Exception e) {}

			// Points the client map at the server map, then sends a lordMessage to every client.
			EnergyRegistry.energyValuesClient = EnergyRegistry.energyValues;
			lordMessageHandler.sendToAll(new lordMessage());
			func_152373_a(sender, this, "command.setEnergyValue.success");
		} else {
			func_152373_a(sender, this, "command.reloadEnergyValue.failure");
		}
	}
}
