// Stand-in for the host class net.minecraft.entity.player.EntityPlayerMP (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

// The server's player.
public class EntityPlayerMP extends EntityPlayer {
	// The player's connection; set by whoever connects the player.
	public NetHandlerPlayServer field_71135_a;
	public final MinecraftServer field_71133_b;
	/**
	 * New here; the game's come from the player list.
	 */
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, GameProfile profile) {
		super(worldIn, profile);
		this.field_71133_b = server;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
