// Stand-in for the host class net.minecraftforge.common.capabilities.CapabilityManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<String, Capability<?>> capabilities = new HashMap<String, Capability<?>>();

	/**
	 * Creates the capability and fills the static @CapabilityInject(type) fields of the calling class,
	 * which is where the mod (and Forge's item handler) keep theirs. A type registered again (a run
	 * loading the mod twice) keeps its first capability.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName();
		Capability<?> cap = capabilities.get(name);
		if (cap == null) {
			cap = new Capability<T>(storage, factory);
			capabilities.put(name, cap);
		}
		// Only the caller's fields are filled; Forge fills @CapabilityInject fields in every mod
		// class.
		String caller = new Throwable().getStackTrace()[1].getClassName();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (Field f : Class.forName(caller, false, loader != null ? loader : CapabilityManager.class.getClassLoader()).getDeclaredFields()) {
				CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type && Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					f.set(null, cap);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Can't inject capability " + name + " into " + caller, e);
		}
	}
}
