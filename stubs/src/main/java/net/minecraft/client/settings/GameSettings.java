// Stand-in for the host class net.minecraft.client.settings.GameSettings (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.settings;

public class GameSettings {
}
