// Stand-in for the host (Minecraft 1.16.5): a key naming an entry (e.g. a dimension) of a registry.
package net.minecraft.util;

public class RegistryKey<T> {
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	/**
	 * Unlike Minecraft, which interns keys, each call makes a new object, so compare keys with
	 * equals.
	 */
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<?> parent, ResourceLocation location) {
		return new RegistryKey<>(parent.location, location);
	}

	public static <T> RegistryKey<T> func_240904_a_(ResourceLocation registry) {
		return new RegistryKey<>(new ResourceLocation("minecraft", "root"), registry);
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}

	public boolean equals(Object o) {
		return o instanceof RegistryKey && toString().equals(o.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
