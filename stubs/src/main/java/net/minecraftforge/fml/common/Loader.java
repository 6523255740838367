// Stand-in for Forge's mod loader (FML) and the single player game around it: loads one @Mod class as FML does, starts the server, lets a player join and play.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import mezz.jei.PluginRegistry;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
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
	// The stacks of the item entities the last breakBlock spawned.
	public List<ItemStack> lastDrops = new ArrayList<ItemStack>();
	// With JEI present on the client: what the mod's @JEIPlugin registered.
	public PluginRegistry jei;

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
				// FML fills @SidedProxy fields in all the mod's classes; here only the mod class's
				// own.
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		configDir.mkdirs();
		loader.fire(new FMLPreInitializationEvent(configDir, modClass.getAnnotation(Mod.class).modid()));
		// FML posts Register for every registry; here only these four.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Potion>(Potion.class, ForgeRegistries.POTIONS));
		loadFactories(modClass);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(IRecipe.class, ForgeRegistries.RECIPES));
		if (side == Side.CLIENT) {
			// The client makes its item colours before init; mods add theirs through the event.
			MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(Minecraft.func_71410_x().getItemColors()));
		}
		loader.fire(new FMLInitializationEvent());
		loader.fire(new FMLPostInitializationEvent());
		if (side == Side.CLIENT && isPresent("mezz.jei.api.IModPlugin")) {
			for (Class<?> plugin : annotated(modClass, JEIPlugin.class)) {
				loader.jei = PluginRegistry.run((IModPlugin) plugin.newInstance());
			}
		}
		return loader;
	}

	// The mod's recipe factories from assets/<modid>/recipes/_factories.json, each kept under "<modid>:<name>".
	private static void loadFactories(Class<?> modClass) throws Exception {
		String modid = modClass.getAnnotation(Mod.class).modid();
		// Forge lets this file be absent and also reads ingredients and conditions; here it must
		// exist and only recipes are read.
		try (Reader r = new InputStreamReader(modClass.getClassLoader().getResourceAsStream("assets/" + modid + "/recipes/_factories.json"), StandardCharsets.UTF_8)) {
			JsonObject recipes = new JsonParser().parse(r).getAsJsonObject().getAsJsonObject("recipes");
			for (Map.Entry<String, JsonElement> e : recipes.entrySet()) {
				CraftingHelper.FACTORIES.put(modid + ":" + e.getKey(), (IRecipeFactory) Class.forName(e.getValue().getAsString()).newInstance());
			}
		}
	}

	private static boolean isPresent(String className) {
		try {
			Class.forName(className, false, Loader.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	// The classes beside the mod class (its class folder or jar) that carry the annotation, as
	// FML's annotation scan finds them; they are not initialised by the scan.
	private static List<Class<?>> annotated(Class<?> modClass, Class<? extends Annotation> annotation) throws Exception {
		List<Class<?>> found = new ArrayList<Class<?>>();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null);
		Path base = jar == null ? root : jar.getPath("/");
		String prefix = modClass.getPackage().getName().replace('.', '/');
		try (Stream<Path> files = Files.walk(base)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				String name = base.relativize(p).toString().replace('\\', '/');
				if (name.startsWith(prefix) && name.endsWith(".class")) {
					Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
					if (c.isAnnotationPresent(annotation)) {
						found.add(c);
					}
				}
			}
		} finally {
			if (jar != null) {
				jar.close();
			}
		}
		return found;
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
		// The game makes a far larger area around the world spawn before FMLServerStartingEvent;
		// here 3 by 3 chunks around chunk 0, 0 after it.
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
			clientWorld = Minecraft.func_71410_x().enterWorld(world);
			clientPlayer = new EntityPlayer(clientWorld, profile);
			clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
		}
		world.func_72838_d(player);
		if (clientWorld != null) {
			clientWorld.func_72838_d(clientPlayer);
		}
		return player;
	}

	/**
	 * The player respawns after death, as the server's player list does it: a new player entity of the
	 * same profile takes the old one's place (PlayerEvent.Clone with the original), in the world, the
	 * player list and the connection; the client gets a new player of the same UUID too.
	 */
	public EntityPlayerMP respawn() {
		client();
		EntityPlayerMP old = player;
		// The game respawns in the provider's respawn dimension, the overworld after a Nether
		// death; here the old dimension is kept.
		WorldServer world = server.func_71218_a(old.field_71093_bK);
		world.removeEntity(old);
		server.func_184103_al().removePlayer(old);
		player = new EntityPlayerMP(server, world, old.func_146103_bH());
		player.func_70107_b(0.5D, world.field_73011_w.func_76557_i(), 0.5D);
		player.field_71135_a = old.field_71135_a;
		player.field_71135_a.field_147369_b = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		server.func_184103_al().addPlayer(player);
		world.func_72838_d(player);
		if (clientPlayer != null) {
			clientWorld.removeEntity(clientPlayer);
			clientPlayer = new EntityPlayer(clientWorld, old.func_146103_bH());
			clientPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
			clientWorld.func_72838_d(clientPlayer);
		}
		return player;
	}

	// The client's player and world as they are now (respawn and dimension travel change them).
	private void client() {
		if (side == Side.CLIENT) {
			clientPlayer = Minecraft.func_71410_x().field_71439_g;
			clientWorld = Minecraft.func_71410_x().field_71441_e;
		}
	}

	/**
	 * One game tick. The server: its time goes on, each of its worlds ticks (entities, the players
	 * with PlayerTickEvent START and END, then the ticking tile entities), the chunks around each
	 * player are made, and the player's inventory, mouse stack and open container go to the client.
	 * Then the client: its world ticks (tile entities, its player with PlayerTickEvent and
	 * InputUpdateEvent on the client side).
	 */
	public void tick() {
		WorldInfo info = server.func_71218_a(0).func_72912_H();
		info.setTotalWorldTime(info.getTotalWorldTime() + 1);
		info.func_76068_b(info.getWorldTime() + 1);
		for (WorldServer world : server.getWorlds()) {
			world.tick();
		}
		for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.func_184103_al().func_181057_v())) {
			int cx = MathHelper.floor(p.field_70165_t) >> 4;
			int cz = MathHelper.floor(p.field_70161_v) >> 4;
			for (int x = -SPAWN_RADIUS; x <= SPAWN_RADIUS; x++) {
				for (int z = -SPAWN_RADIUS; z <= SPAWN_RADIUS; z++) {
					p.field_70170_p.generateChunk(cx + x, cz + z);
				}
			}
		}
		client();
		if (clientPlayer != null) {
			sendInventory();
			// The server's time and weather reach the client's copy.
			clientWorld.func_72912_H().copyFrom(info);
			clientWorld.tick();
		}
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			tick();
		}
	}

	// What the server sends the client after its tick: the changed slots of the player's inventory,
	// the stack on the mouse, and the changed slots of the open container when the client shows it.
	private void sendInventory() {
		InventoryPlayer from = player.field_71071_by;
		InventoryPlayer to = clientPlayer.field_71071_by;
		for (int i = 0; i < from.func_70302_i_(); i++) {
			if (!same(from.func_70301_a(i), to.func_70301_a(i))) {
				to.func_70299_a(i, from.func_70301_a(i).func_77946_l());
			}
		}
		if (!same(from.getItemStack(), to.getItemStack())) {
			to.setItemStack(from.getItemStack().func_77946_l());
		}
		Container open = player.field_71070_bA;
		Container shown = clientPlayer.field_71070_bA;
		if (open != player.field_71069_bz && shown != clientPlayer.field_71069_bz && open.field_75151_b.size() == shown.field_75151_b.size()) {
			for (int i = 0; i < open.field_75151_b.size(); i++) {
				ItemStack stack = open.field_75151_b.get(i).func_75211_c();
				if (!same(stack, shown.field_75151_b.get(i).func_75211_c())) {
					shown.field_75151_b.get(i).func_75215_d(stack.func_77946_l());
				}
			}
		}
	}

	private static boolean same(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b()) {
			return a.func_190926_b() && b.func_190926_b();
		}
		return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	/** Puts the stack in the server player's hand and a copy in the client player's hand. */
	public void setHeld(EnumHand hand, ItemStack stack) {
		client();
		player.func_184611_a(hand, stack);
		if (clientPlayer != null) {
			clientPlayer.func_184611_a(hand, stack.func_77946_l());
		}
	}

	/** Right click in the air with the stack in that hand: the client's use, then the server's; returns the server's result. */
	public EnumActionResult useItem(EnumHand hand) {
		return action(() -> {
			client();
			if (clientPlayer != null) {
				rightClick(clientPlayer, hand);
			}
			return rightClick(player, hand);
		});
	}

	// The item's onItemRightClick; the stack it leaves goes into the hand (in creative with the count
	// and damage it had).
	private static EnumActionResult rightClick(EntityPlayer p, EnumHand hand) {
		ItemStack stack = p.func_184586_b(hand);
		if (stack.func_190926_b()) {
			return EnumActionResult.PASS;
		}
		int count = stack.func_190916_E();
		int meta = stack.func_77960_j();
		// Unlike the game, no RightClickItem event is posted and item cooldowns are not checked.
		ActionResult<ItemStack> r = stack.func_77973_b().func_77659_a(p.field_70170_p, p, hand);
		ItemStack result = r.getResult() == null ? stack : r.getResult();
		if (result != stack || result.func_190916_E() != count || result.func_77960_j() != meta) {
			if (p.func_184812_l_()) {
				result.func_190920_e(count);
				if (result.func_77984_f()) {
					result.func_77964_b(meta);
				}
			}
			p.func_184611_a(hand, result.func_190926_b() ? ItemStack.field_190927_a : result);
		}
		return r.getType();
	}

	/**
	 * Right click with that hand on the block at pos, on its side facing the player: on the client,
	 * then on the server, the block's activation (unless the player sneaks holding something), else
	 * the held stack's use on the block (an ItemBlock places its block; the server posts
	 * BlockEvent.PlaceEvent). When the client's click did not succeed and the hand holds something,
	 * it goes on as useItem, as the game's right click does. Returns the server's block result.
	 */
	public EnumActionResult useItemOnBlock(BlockPos pos, EnumFacing side, EnumHand hand) {
		return action(() -> {
			client();
			EnumActionResult clientResult = clientPlayer == null ? null : rightClickBlock(clientPlayer, pos, side, hand);
			EnumActionResult result = rightClickBlock(player, pos, side, hand);
			EntityPlayer clicker = clientPlayer == null ? player : clientPlayer;
			if ((clientResult == null ? result : clientResult) != EnumActionResult.SUCCESS && !clicker.func_184586_b(hand).func_190926_b()) {
				useItem(hand);
			}
			return result;
		});
	}

	private static EnumActionResult rightClickBlock(EntityPlayer p, BlockPos pos, EnumFacing side, EnumHand hand) {
		World world = p.field_70170_p;
		float hitX = 0.5F + side.getXOffset() * 0.5F;
		float hitY = 0.5F + side.getYOffset() * 0.5F;
		float hitZ = 0.5F + side.getZOffset() * 0.5F;
		// The game also activates the block when the held items' doesSneakBypassUse allows, and
		// posts RightClickBlock first; here neither.
		if (!p.func_70093_af() || p.func_184614_ca().func_190926_b() && p.func_184592_cb().func_190926_b()) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c().func_180639_a(world, pos, state, p, hand, side, hitX, hitY, hitZ)) {
				return EnumActionResult.SUCCESS;
			}
		}
		ItemStack stack = p.func_184586_b(hand);
		if (stack.func_190926_b()) {
			return EnumActionResult.PASS;
		}
		int count = stack.func_190916_E();
		int meta = stack.func_77960_j();
		EnumActionResult result = stack.func_179546_a(p, world, pos, hand, side, hitX, hitY, hitZ);
		if (p.func_184812_l_()) {
			stack.func_190920_e(count);
			stack.func_77964_b(meta);
		}
		return result;
	}

	/**
	 * Right click on an entity with that hand, on the server (entities are not mirrored to the
	 * client): the entity's own interaction. Returns whether it took the click.
	 */
	public boolean interactEntity(Entity target, EnumHand hand) {
		return action(() -> {
			// The game posts EntityInteract, calls processInitialInteract on any entity, then
			// tries the held item's itemInteractionForEntity; here only living entities are asked.
			return target instanceof EntityLiving && ((EntityLiving) target).processInitialInteract(player, hand);
		});
	}

	/**
	 * Left click on an entity with the held item, on the server: the item's onLeftClickEntity may
	 * take the hit; else the player hurts the target (DamageSource.func_76365_a) with its attack
	 * damage, the modifiers of what it holds now counted. Returns whether the target was hurt.
	 */
	public boolean attackEntity(Entity target) {
		return action(() -> {
			ItemStack held = player.func_184614_ca();
			if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, player, target)) {
				return false;
			}
			player.updateEquipment();
			// The game also posts AttackEntityEvent, scales damage by attack cooldown and adds
			// enchantment and critical damage; here none of that.
			float damage = (float) player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).getAttributeValue();
			return target.func_70097_a(DamageSource.func_76365_a(player), damage);
		});
	}

	/**
	 * The player breaks the block at pos as the game's mining does: PlayerInteractEvent.LeftClickBlock
	 * on the client and the server (cancelled: nothing happens); outside creative the dig speed on
	 * each side (PlayerEvent.BreakSpeed; an unbreakable block or a speed of 0 or less is never mined);
	 * BlockEvent.BreakEvent on the server (cancelled: the block stays); then the block is removed
	 * (its breakBlock runs, the client's world gets the change) and, outside creative and when the
	 * block's canHarvestBlock allows, harvested: HarvestDropsEvent with the player as harvester, the
	 * drops spawned as item entities. lastDrops then holds the stacks of all item entities the break
	 * spawned. Returns whether the block was broken.
	 */
	public boolean breakBlock(BlockPos pos) {
		return action(() -> {
			client();
			lastDrops = new ArrayList<ItemStack>();
			World world = player.field_70170_p;
			IBlockState state = world.func_180495_p(pos);
			Block block = state.func_177230_c();
			if (block.isAir(state, world, pos)) {
				return false;
			}
			if (clientPlayer != null && MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(clientPlayer))) {
				return false;
			}
			if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player))) {
				return false;
			}
			boolean creative = player.func_184812_l_();
			if (!creative) {
				if (clientPlayer != null && clientPlayer.getDigSpeed(clientWorld.func_180495_p(pos), pos) <= 0.0F) {
					return false;
				}
				if (state.func_185887_b(world, pos) < 0.0F || player.getDigSpeed(state, pos) <= 0.0F) {
					return false;
				}
			}
			if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player))) {
				return false;
			}
			List<Entity> before = world.getEntities();
			boolean harvest = !creative && block.canHarvestBlock(world, pos, player);
			// The game removes the block through removedByPlayer, wears the held tool with
			// onBlockDestroyed and drops the BreakEvent's experience; here it is just set to air.
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			if (harvest) {
				block.harvestBlock(world, player, pos, state);
			}
			for (Entity e : world.getEntities()) {
				if (e instanceof EntityItem && !before.contains(e)) {
					lastDrops.add(((EntityItem) e).getItem());
				}
			}
			return true;
		});
	}

	/**
	 * A click on slot slotId of the open container as Container.slotClick plays it: first on the
	 * client's container when a container screen is shown, then on the server's open container,
	 * which then sends its changes. Returns the server's result.
	 */
	public ItemStack clickSlot(int slotId, int button, ClickType type) {
		return action(() -> {
			client();
			GuiScreen screen = Minecraft.func_71410_x().currentScreen;
			if (clientPlayer != null && screen instanceof GuiContainer) {
				((GuiContainer) screen).inventorySlots.slotClick(slotId, button, type, clientPlayer);
			}
			ItemStack result = player.field_71070_bA.slotClick(slotId, button, type, player);
			player.field_71070_bA.func_75142_b();
			return result;
		});
	}

	/**
	 * The mouse wheel turns on the client (wheel > 0: up): MouseEvent is posted; unless it is
	 * cancelled and when no screen is shown, the hotbar selection moves one slot (up: to the one
	 * before), and the client tells the server. Returns whether the event was cancelled.
	 */
	public boolean scroll(int wheel) {
		return action(() -> {
			client();
			if (clientPlayer == null) {
				return false;
			}
			if (MinecraftForge.EVENT_BUS.post(new MouseEvent(wheel))) {
				return true;
			}
			if (wheel != 0 && Minecraft.func_71410_x().currentScreen == null) {
				InventoryPlayer inv = clientPlayer.field_71071_by;
				inv.currentItem = (inv.currentItem + (wheel > 0 ? 8 : 1)) % 9;
				player.field_71071_by.currentItem = inv.currentItem;
			}
			return false;
		});
	}

	// A player's action: what it sends arrives when it ends, as the other side reads it after the
	// sender's code has run.
	private static <T> T action(Supplier<T> body) {
		SimpleNetworkWrapper.beginAction();
		try {
			return body.get();
		} finally {
			SimpleNetworkWrapper.endAction();
		}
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
			// Unlike the game's command handler, permission is not checked, no CommandEvent is
			// posted and @ selectors are not expanded.
			command.func_184881_a(server, sender, args);
		} catch (CommandException e) {
			sender.sendMessage(new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
		} catch (RuntimeException e) {
			sender.sendMessage(new TextComponentTranslation("commands.generic.exception"));
		}
	}
}
