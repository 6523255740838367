// Stand-in for the host class net.minecraft.network.Packet (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.network;

// A game packet sent from one side to the other.
public interface Packet {
}
