/*
 * Mod entry point that Forge calls at each lifecycle event, passing every event on to the
 * side-specific proxy. preInit first creates the lists that BasicBlock constructors append to,
 * then runs the proxy. It then registers the two custom recipe classes with the recipe sorter.
 * Each server start adds three commands.
 */
package com.dorlaro.lordcraft;

import com.dorlaro.lordcraft.Proxy.IProxy;
import com.dorlaro.lordcraft.Utils.Command.CommandReloadEnergy;
import com.dorlaro.lordcraft.Utils.Command.CommandRemoveEnergyHand;
import com.dorlaro.lordcraft.Utils.Command.CommandSetEnergyValue;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.oredict.RecipeSorter;

/**
 * The modid matches the lordcraft: prefix used for registry and model names.
 */
@Mod(modid = "lordcraft", name = "Lord Craft", version = "1.0.0", acceptedMinecraftVersions = "[1.12.2]")

public class LordCraft {
	public List<Item> itemToReg;
	
	/**
	 * Null until preInit runs. A BasicBlock built before then fails when it adds itself here.
	 */
	public List<Block> blockToReg;

	@Mod.Instance
	public static LordCraft instance;

	@SidedProxy(clientSide = "com.dorlaro.lordcraft.Proxy.ClientProxy", serverSide = "com.dorlaro.lordcraft.Proxy.ServerProxy")
	public static IProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		itemToReg = new ArrayList<Item>();
		// Created before proxy.preInit, so any block built during that call can add itself.
		blockToReg = new ArrayList<Block>();
		
		proxy.preInit(event);
		
		// The ordering strings place the shaped class after Forge's shaped ore recipes and before
		// vanilla shapeless recipes. The shapeless class goes after vanilla shapeless.
		RecipeSorter.register("lordcraft:shaped", LordShapedRecipe.class, RecipeSorter.Category.SHAPED, "after:forge:shapedore before:minecraft:shapeless");
		RecipeSorter.register("lordcraft:shapeless", LordShapelessRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
		
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
		
	}
	
	@Mod.EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
		// New command instances are registered each time a server starts.
		event.registerServerCommand(new CommandSetEnergyValue());
		event.registerServerCommand(new CommandReloadEnergy());
		event.registerServerCommand(new CommandRemoveEnergyHand());
	}

}
