// Stand-in for the host class net.minecraft.client.gui.ScaledResolution (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.gui;

/**
 * Carries no sizes, unlike the game's.
 */
public class ScaledResolution {
}
