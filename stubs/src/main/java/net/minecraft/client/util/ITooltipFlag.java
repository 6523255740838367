// Stand-in for the host class net.minecraft.client.util.ITooltipFlag (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
