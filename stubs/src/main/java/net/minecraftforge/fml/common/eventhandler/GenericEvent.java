// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.GenericEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.eventhandler;

/** An event that the bus also dispatches by its type argument, e.g. RegistryEvent.Register<Item>. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
