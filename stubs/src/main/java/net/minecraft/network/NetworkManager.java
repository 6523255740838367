// Stand-in for the host class net.minecraft.network.NetworkManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.network;

// A side's connection; the mod only receives it as a parameter.
public class NetworkManager {
}
