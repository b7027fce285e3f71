// Stand-in for the host (Forge): registers capability types and fills the @CapabilityInject fields that name them.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<Class<?>, Capability<?>> providers = new IdentityHashMap<>();

	/**
	 * Null storage or factory are accepted here, unlike Forge, which rejects each with
	 * NullPointerException.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		if (providers.containsKey(type))
			throw new IllegalArgumentException("Capability " + type.getName() + " was registered twice");
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		providers.put(type, cap);
		for (Field f : ModLoader.annotatedFields(CapabilityInject.class))
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				ModLoader.setStatic(f, cap);
	}
}
