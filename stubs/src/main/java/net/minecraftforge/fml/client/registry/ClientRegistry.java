// Stand-in for the host class net.minecraftforge.fml.client.registry.ClientRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

// Records the key bindings and tile entity renderers the mod registered.
public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

	public static void registerKeyBinding(KeyBinding key) {
		// Forge also adds it to the game settings' key bindings.
		KEY_BINDINGS.add(key);
	}

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
		RENDERERS.put(tileEntityClass, renderer);
	}

	public static List<KeyBinding> getKeyBindings() {
		return KEY_BINDINGS;
	}

	public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getTileEntityRenderers() {
		return RENDERERS;
	}
}
