// Stand-in for the host class net.minecraftforge.fml.common.network.NetworkRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The server container or the client screen that the mod's handler builds for a GUI id, or null. */
	public Object getLocalGuiElement(Side side, Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null) {
			return null;
		}
		return side == Side.SERVER ? handler.getServerGuiElement(id, player, world, x, y, z) : handler.getClientGuiElement(id, player, world, x, y, z);
	}
}
