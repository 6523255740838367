// Stand-in for the host class net.minecraft.client.Minecraft (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

// The client side of the single player game: the host sets the player and world when the client joins.
public class Minecraft implements IThreadListener {
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public final GameSettings field_71474_y = new GameSettings();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer(field_71474_y, null, field_71446_o, false);
	public final ParticleManager field_71452_i = new ParticleManager();
	public final GuiIngame field_71456_v = new GuiIngame();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final ItemColors itemColors = new ItemColors();
	private final List<IResourceManagerReloadListener> reloadListeners = new ArrayList<>();
	/**
	 * Listeners are only recorded; the game's manager also calls each one right away.
	 */
	private final IReloadableResourceManager resourceManager = reloadListeners::add;

	// Screen the client shows and the scaled size screens are laid out in.
	public GuiScreen currentScreen;
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	public IReloadableResourceManager func_110442_L() {
		return resourceManager;
	}

	public List<IResourceManagerReloadListener> getReloadListeners() {
		return reloadListeners;
	}

	// Host: the client enters the dimension of the server's world: a new client world of that
	// dimension, which the server's world sends its chunks and changes to, becomes the shown world.
	// Its time and weather are its own copy of the server's, which each tick sends again.
	public World enterWorld(WorldServer server) {
		WorldInfo info = new WorldInfo();
		info.copyFrom(server.func_72912_H());
		World world = new World(server.field_73011_w.func_186058_p().createProvider(), info, new MapStorage(), true);
		server.sendTo(world);
		field_71441_e = world;
		return world;
	}

	// Closes the shown screen (if any) and shows the given one, laid out at the scaled size; null shows none.
	public void displayGuiScreen(GuiScreen screen) {
		GuiScreen old = currentScreen;
		currentScreen = screen;
		if (old != null && old != screen) old.onGuiClosed();
		if (screen != null) screen.setWorldAndResolution(this, scaledWidth, scaledHeight);
	}
}
