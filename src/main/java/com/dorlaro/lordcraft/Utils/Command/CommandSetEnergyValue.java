/*
 * Server command lord:set_energy that sets the energy value of the item in the player's main hand
 * and records it in the config file. The single argument is parsed as a double, and the registry
 * receives that number times 1000 as a long. The file receives a line "registryName@meta~value",
 * which replaces the first line for the same item and metadata or is added just before the -###-
 * terminator. Clients are then synced. A sender that is not a player gets no response, and the
 * transmutation flag is not checked.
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

public class CommandSetEnergyValue extends CommandBase {
	
	@Override
	public String func_71517_b() {
		return "lord:set_energy";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.setEnergyValueHand.usage";
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Exactly one argument is accepted; any other count is a usage error.
		if (args.length != 1) {
			throw new WrongUsageException("command.setEnergyValueHand.usage");
		}
		if (sender.func_174793_f() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender.func_174793_f();
			// A non-numeric argument throws NumberFormatException here, before any state changes.
			double num = Double.valueOf(args[0]);
			int meta = player.func_184614_ca().func_77960_j();
			
			try {
				ItemStack stack = new ItemStack(player.func_184614_ca().func_77973_b(), 1,
						player.func_184614_ca().func_77960_j());
				// Scaled before the cast, as the file is read at the next start: 2.5 stores 2500.
				EnergyRegistry.setEnergyValueNoChecks(stack, (long)(num*1000l));
			} catch (Exception e) {
				// A failure in the registry update stops the command before the file is touched.
				throw new WrongUsageException("command.setEnergyValueHand.usage");
			}
			
			// create the config file with its header if it can't be read
			try {
				FileReader fileReader = new FileReader(new File(MainClass.configFileName));
				BufferedReader r = new BufferedReader(fileReader);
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
				// The terminator is read and then removed below. A file without -###- yields a
				// null line, and the resulting exception is absorbed by the outer catch, leaving
				// the file unwritten.
				do {
					lines.add(r.readLine());
				} while (!lines.get(lines.size() - 1).equalsIgnoreCase("-###-"));

				lines.remove(lines.size() - 1);

				boolean didLoop = true;
				for (int i = 0; i < lines.size(); i++) {
					if (lines.get(i).trim().startsWith(player.func_184614_ca().func_77973_b().getRegistryName().toString() + "@"
							+ meta + "~")) {
						// Keeps everything up to and including the last @, then appends the meta
						// and the new value; with argument 4, "minecraft:stone@2~1.0" becomes
						// "minecraft:stone@2~4.0".
						lines.set(i, lines.get(i).substring(0, (lines.get(i).lastIndexOf("@") + 1)) + meta + "~" + num/1.0);
						didLoop = false;
						break;
					}
				}

				if (didLoop) {
					// A new entry goes after the kept lines, so it ends up just before the
					// terminator written below.
					lines.add(player.func_184614_ca().func_77973_b().getRegistryName().toString() + "@" + meta + "~"
							+ num/1.0);
				}
				r.close();
				fileReader.close();
				// Passing false overwrites the file with the kept lines and the terminator.
				FileWriter fileWriter = new FileWriter(new File(MainClass.configFileName), false);
				BufferedWriter w = new BufferedWriter(fileWriter);
				for (String i : lines) {
					w.write(i + "\n");
				}
				w.write("-###-");
				w.close();
				fileWriter.close();

			} catch (Exception e) {
			}
			
			// Points the client map at the server map, then sends a lordMessage to every client.
			EnergyRegistry.energyValuesClient = EnergyRegistry.energyValues;
			lordMessageHandler.sendToAll(new lordMessage());
			func_152373_a(sender, this, "command.setEnergyValue.success");
		}
		
	}
	
}
