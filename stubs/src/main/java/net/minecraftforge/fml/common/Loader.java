// Stand-in for Forge's mod loader (FML) and the single player game around it: loads one @Mod class as FML does, starts the server and lets a player join.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	// Chunks around the spawn made when the server starts: this many in each direction.
	private static final int SPAWN_RADIUS = 1;

	public final Side side;
	public final Object mod;
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();
	public MinecraftServer server;
	public EntityPlayerMP player;
	// The client's own player and world (single player only).
	public EntityPlayer clientPlayer;
	public World clientWorld;

	private Loader(Side side, Object mod) {
		this.side = side;
		this.mod = mod;
	}

	/**
	 * Loads the mod as FML does: creates it, sets its instance and its proxy for the side, then runs
	 * pre-init with the config folder, the registry events for blocks, items, potions and recipes,
	 * init and post-init. The client side is single player: a client beside the integrated server.
	 */
	public static Loader load(Class<?> modClass, Side side, File configDir) throws Exception {
		SimpleNetworkWrapper.hasClient = side == Side.CLIENT;
		Loader loader = new Loader(side, modClass.newInstance());
		for (Field f : modClass.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.set(null, loader.mod);
			}
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		configDir.mkdirs();
		loader.fire(new FMLPreInitializationEvent(configDir, modClass.getAnnotation(Mod.class).modid()));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Potion>(Potion.class, ForgeRegistries.POTIONS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(IRecipe.class, ForgeRegistries.RECIPES));
		loader.fire(new FMLInitializationEvent());
		loader.fire(new FMLPostInitializationEvent());
		return loader;
	}

	// Calls the mod's @Mod.EventHandler methods that take this event.
	private void fire(Object event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(mod, event);
			}
		}
	}

	/** Starts the server: FMLServerStartingEvent gives it the mod's commands, and the spawn area is made. */
	public MinecraftServer startServer() throws Exception {
		server = new MinecraftServer();
		FMLServerStartingEvent event = new FMLServerStartingEvent();
		fire(event);
		for (ICommand command : event.getCommands()) {
			commands.put(command.func_71517_b(), command);
		}
		WorldServer overworld = server.func_71218_a(0);
		for (int x = -SPAWN_RADIUS; x <= SPAWN_RADIUS; x++) {
			for (int z = -SPAWN_RADIUS; z <= SPAWN_RADIUS; z++) {
				overworld.generateChunk(x, z);
			}
		}
		return server;
	}

	/**
	 * A player joins at the spawn: the server's player enters the overworld, and in single player the
	 * client's player of the same UUID enters the client's own world.
	 */
	public EntityPlayerMP join(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		WorldServer world = server.func_71218_a(0);
		player = new EntityPlayerMP(server, world, profile);
		player.func_70107_b(0.5D, world.field_73011_w.func_76557_i(), 0.5D);
		player.field_71135_a = new NetHandlerPlayServer(player);
		SimpleNetworkWrapper.clientConnection = player.field_71135_a;
		server.func_184103_al().addPlayer(player);
		if (side == Side.CLIENT) {
			clientWorld = new World(DimensionType.byId(0).createProvider(), world.func_72912_H(), new MapStorage(), true);
			clientPlayer = new EntityPlayer(clientWorld, profile);
			clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			Minecraft.func_71410_x().field_71441_e = clientWorld;
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
		}
		world.func_72838_d(player);
		if (clientWorld != null) {
			clientWorld.func_72838_d(clientPlayer);
		}
		return player;
	}

	/**
	 * Runs a typed "/name args" line for the player, as the server's command manager does; a failure
	 * is reported to the player.
	 */
	public void runCommand(EntityPlayerMP sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		ICommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage(new TextComponentTranslation("commands.generic.notFound"));
			return;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		try {
			command.func_184881_a(server, sender, args);
		} catch (CommandException e) {
			sender.sendMessage(new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
		} catch (RuntimeException e) {
			sender.sendMessage(new TextComponentTranslation("commands.generic.exception"));
		}
	}
}
