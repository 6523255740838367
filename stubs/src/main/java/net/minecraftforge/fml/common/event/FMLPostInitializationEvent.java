// Stand-in for the host class net.minecraftforge.fml.common.event.FMLPostInitializationEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
