// Stand-in for the host class com.mojang.authlib.GameProfile (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package com.mojang.authlib;

import java.util.UUID;

// A player's identity: id and name.
public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * Unlike authlib, this does not reject an id and name that are both blank.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
