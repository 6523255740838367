// Stand-in for the host class net.minecraftforge.common.MinecraftForge (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
