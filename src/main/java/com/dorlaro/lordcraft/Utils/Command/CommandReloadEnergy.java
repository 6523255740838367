/*
 * Server command lord:reload_energy that rebuilds every energy value when transmutation is
 * enabled, then pushes the result to all clients. The steps run in this order: clear the map, run
 * base init, load config values, fix three item values, run recipe and furnace derivation
 * MainClass.energyIteration times, then load config values again. When transmutation is disabled
 * it only reports failure.
 */
package com.dorlaro.lordcraft.Utils.Command;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessageHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.init.Items;
import net.minecraft.server.MinecraftServer;

public class CommandReloadEnergy extends CommandBase {

	public String getCommandName() {
		return "lord:reload_energy";
	}

	public String getCommandUsage(ICommandSender sender) {
		return "";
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
			EnergyRegistry.energyValues.clear();
			EnergyRegistry.init();
			ModHelper.loadEnergyValues();
			EnergyRegistry.setEnergyValue(Items.field_151131_as, 768000L);
			EnergyRegistry.setEnergyValue(Items.field_151129_at, 869000L);
			EnergyRegistry.setEnergyValue(Items.field_151117_aB, 768000L);
			// With energyIteration at 0, no recipe or furnace pass runs.
			for (int i = 0; i < MainClass.energyIteration; i++) {
				EnergyRegistry.recipeCalc();
				EnergyRegistry.furnaceCalc();
			}
			// Config values are applied a second time, after the derived ones.
			ModHelper.loadEnergyValues();
			// The client map now refers to the same map object as the server map, not a copy.
			EnergyRegistry.energyValuesClient = EnergyRegistry.energyValues;
			lordMessageHandler.sendToAll(new lordMessage());
			func_152373_a(sender, this, "command.reloadEnergyValue.success");
		} else {
			func_152373_a(sender, this, "command.reloadEnergyValue.failure");
		}
		
	}

}
