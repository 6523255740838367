// Stand-in for the host class net.minecraft.entity.player.PlayerCapabilities (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	// Creative mode.
	public boolean field_75098_d;
	// Flying now.
	public boolean field_75100_b;
	// Allowed to fly.
	public boolean field_75101_c;
}
