// Stand-in for the host (Forge event bus): calls @SubscribeEvent methods by event type (static ones for a
// registered class, instance ones for a registered object), by generic type for generic events, in priority
// order, and skips cancelled events for listeners that don't receive them.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static class Listener {
		final Class<?> eventType;
		final Type genericType;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> call;

		Listener(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
			this.eventType = eventType;
			this.genericType = genericType;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<>();

	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// A listener method with the wrong parameter count is skipped silently, while Forge's
			// bus throws IllegalArgumentException for it.
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			Type param = m.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			Object owner = isClass ? null : target;
			m.setAccessible(true);
			add(target, new Listener(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> {
				try {
					m.invoke(owner, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException)
						throw (RuntimeException) ex.getCause();
					if (ex.getCause() instanceof Error)
						throw (Error) ex.getCause();
					// A checked exception comes out wrapped in a RuntimeException, while Forge's
					// bus rethrows the listener's exception itself.
					throw new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	public <T extends Event> void addListener(Consumer<T> listener) {
		addListener(EventPriority.NORMAL, listener);
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends Event> void addListener(EventPriority priority, Consumer<T> listener) {
		// If the event type can't be resolved, TypeResolver gives its Unknown class, so the
		// listener is added but never called; Forge's bus throws IllegalStateException instead.
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		add(listener, new Listener(type, null, priority, false, e -> listener.accept((T) e)));
	}

	private void add(Object target, Listener l) {
		byTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(l);
		listeners.add(l);
		listeners.sort(Comparator.comparing(x -> x.priority));
	}

	/** Removes the listeners that registering this object or class added. */
	public synchronized void unregister(Object target) {
		List<Listener> added = byTarget.remove(target);
		if (added != null)
			listeners.removeAll(added);
	}

	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && !rawType(l.genericType).equals(rawType(event.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}

	private static Type rawType(Type t) {
		return t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t;
	}
}
