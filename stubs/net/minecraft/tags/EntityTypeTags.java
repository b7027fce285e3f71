// Stand-in for the host (Minecraft 1.16.5): the entity type tags, from data/<namespace>/tags/entity_types/.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class EntityTypeTags {
	public static ITagCollection<EntityType<?>> func_219762_a() {
		return id -> {
			Set<ResourceLocation> values = TagCollectionReader.read("entity_types", id);
			return type -> type != null && values.contains(type.getRegistryName());
		};
	}
}
