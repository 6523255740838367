/*
 * Runs the mod's shared start-up in the three Forge loading phases, in the order Forge calls them:
 * preInit, init, then postInit. preInit derives the energy-values config path and registers
 * capabilities, the main config, event and GUI handlers and the custom entities. init registers
 * the Nexus dimension, the network messages, ore generation, the energy registry and loot.
 * postInit seeds and repeatedly derives item energy values, then copies the results into the
 * client-side fields. Being abstract, the class is used through a concrete subclass.
 */
package com.dorlaro.lordcraft.Proxy;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Config.MainConfigFile;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.Entity.LordAir;
import com.dorlaro.lordcraft.Utils.Entity.LordEarth;
import com.dorlaro.lordcraft.Utils.Entity.LordFire;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.Entity.LordWater;
import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;
import com.dorlaro.lordcraft.Utils.Events.ForgeEvents;
import com.dorlaro.lordcraft.Utils.GUIHandler;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageC;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Dialogue.DialogueMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Forge.ForgeMessageS;
import com.dorlaro.lordcraft.Utils.Networking.LordLevel.LevelMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Mana.ManaMessageS;
import com.dorlaro.lordcraft.Utils.Networking.MouseScroll.ScrollMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Particles.PosMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Passives.PassiveMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Quest.QuestMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Research.ResearchMessageS;
import com.dorlaro.lordcraft.Utils.Networking.RuneCrafting.RuneMessageS;
import com.dorlaro.lordcraft.Utils.Networking.StaffCrafting.StaffMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransButtonMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessageHandler;
import com.dorlaro.lordcraft.Utils.Networking.chatMessageS;
import com.dorlaro.lordcraft.Utils.Networking.keyBindSender;
import com.dorlaro.lordcraft.Utils.Recipes.PostInitCrafting;
import com.dorlaro.lordcraft.Utils.WorldGen.OreGen;

import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class CommonProxy implements IProxy{
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		// Derives a second config path from the suggested one by replacing every occurrence of
		// "lordcraft", so ".../config/lordcraft.cfg" becomes ".../config/Lord Craft - User Energy
		// Values.cfg"; a directory whose name holds "lordcraft" would be renamed in the path too.
		MainClass.configFileName = e.getSuggestedConfigurationFile().getAbsolutePath().replace("lordcraft", "Lord Craft - User Energy Values");
		
		// Capabilities are registered first in preInit, ahead of the config, handlers and entities
		// set up below.
		CapabilityQuest.register();
		CapabilityLordLevel.register();

		MainConfigFile.init(e.getSuggestedConfigurationFile());
		
		chatMessageS.init();
		keyBindSender.init();

		MinecraftForge.EVENT_BUS.register(new ForgeEvents());
		
		MainClass.init();
		
		NetworkRegistry.INSTANCE.registerGuiHandler(LordCraft.instance, new GUIHandler());

		lordMessageHandler.init();

		// The arguments after the mod instance are tracking range 64, update frequency 10 and
		// velocity updates on; each id must be distinct within the mod, with the lord entities on
		// 2147 to 2151 and the spell projectiles on 1 to 7.
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:lord_water"), LordWater.class, "lord_water", 2147, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:lord_earth"), LordEarth.class, "lord_earth", 2148, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:smash_spell"), SmashProjectile.class, "smash_spell", 1, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:spread_spell"), SpreadProjectile.class, "spread_spell", 2, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:shard_spell"), ShardProjectile.class, "shard_spell", 3, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:lord_air"), LordAir.class, "lord_air", 2149, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:lord_fire"), LordFire.class, "lord_fire", 2150, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:air_spread_spell"), AirSpreadProjectile.class, "air_spread_spell", 4, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:lord_spirit"), LordSpirit.class, "lord_spirit", 2151, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:fireball_spell"), FireballProjectile.class, "fireball_spell", 5, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:hellfire_spell"), HellFireProjectile.class, "hellfire_spell", 6, LordCraft.instance, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation("lordcraft:dragonfire_spell"), DragonFireProjectile.class, "dragonfire_spell", 7, LordCraft.instance, 64, 10, true);
	}

	@Override
	public void init(FMLInitializationEvent e) {
		// If DimensionNexus has not been touched earlier, this call loads it, and its static
		// fields claim the dimension id and register the type before init binds them.
		DimensionNexus.init();

		ResearchMessageS.init();
		BookMessageS.init();
		DialogueMessageS.init();
		ManaMessageS.init();
		TransMessageS.init();
		QuestMessageS.init();
		LevelMessageS.init();
		PassiveMessageS.init();
		TransButtonMessageS.init();
		ForgeMessageS.init();
		ScrollMessageS.init();
		StaffMessageS.init();
		RuneMessageS.init();
		
		BookMessageC.init();
		
		PosMessageS.init();
		
		// Ore generation is added with generation weight 0.
		GameRegistry.registerWorldGenerator(new OreGen(), 0);
		EnergyRegistry.init();
		MainClass.lootInit();
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		PostInitCrafting.init();
		// Energy values are built in stages: values loaded here, three items pinned to fixed
		// amounts, then the derivation passes, then a second load.
		ModHelper.loadEnergyValues();
		EnergyRegistry.setEnergyValue(Items.field_151131_as, 768000L);
		EnergyRegistry.setEnergyValue(Items.field_151129_at, 869000L);
		EnergyRegistry.setEnergyValue(Items.field_151117_aB, 768000L);
		// Each pass runs the recipe and furnace calculations once, so values found in one pass are
		// available to the next; with energyIteration 3 both run three times, and with 0 or less
		// neither runs.
		for(int i = 0; i < MainClass.energyIteration; i++){
			EnergyRegistry.recipeCalc();
			EnergyRegistry.furnaceCalc();
		}
		// Loading again after the passes means whatever this load sets is applied over the derived
		// values, not only before them.
		ModHelper.loadEnergyValues();
		// These copies are plain assignments, so for object types the client fields refer to the
		// same objects as the server fields rather than to snapshots.
		MainClass.transmutationEnabledClient = MainClass.transmutationEnabled;
		EnergyRegistry.energyValuesClient = EnergyRegistry.energyValues;
		EnergyRegistry.oreEnergyValuesClient = EnergyRegistry.oreEnergyValues;
	}

	@Override
	public void load(FMLLoadEvent e) {
		
	}

}
