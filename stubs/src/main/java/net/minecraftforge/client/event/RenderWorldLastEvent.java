// Stand-in for the host class net.minecraftforge.client.event.RenderWorldLastEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Posted after the world is drawn.
public class RenderWorldLastEvent extends Event {
}
