// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.EventBus (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	/**
	 * Registers the public @SubscribeEvent methods of an object, or the static ones when a Class is
	 * given. Each takes one Event parameter; a generic event's type argument narrows the dispatch.
	 */
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) {
				continue;
			}
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
			}
			Class<?> generic = null;
			Type type = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(params[0]) && type instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType) {
					arg = ((ParameterizedType) arg).getRawType();
				}
				if (arg instanceof Class) {
					generic = (Class<?>) arg;
				}
			}
			m.setAccessible(true);
			listeners.add(new Listener(statics ? null : target, m, params[0], generic));
		}
	}

	/** Calls every listener of the event's type in registration order; returns whether it was cancelled. */
	public boolean post(Event event) {
		// Registration order only; Forge orders listeners by priority first.
		for (Listener l : listeners) {
			// Stops at the first cancel; Forge still calls listeners with receiveCanceled.
			if (event.isCanceled()) {
				break;
			}
			if (!l.eventType.isInstance(event)) {
				continue;
			}
			if (l.genericType != null && l.genericType != ((GenericEvent<?>) event).getGenericType()) {
				continue;
			}
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Class<?> genericType;

		Listener(Object target, Method method, Class<?> eventType, Class<?> genericType) {
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericType = genericType;
		}
	}
}
