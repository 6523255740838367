// Stand-in for the host class net.minecraftforge.client.event.InputUpdateEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Posted each client tick after the keys are read.
public class InputUpdateEvent extends Event {
}
