// Stand-in for the host (Minecraft 1.16.5): the entity type tags of the data packs the server has loaded.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
	static ITagCollection<EntityType<?>> collection = java.util.HashMap::new;

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return collection;
	}
}
