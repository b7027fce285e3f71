// Stand-in for the host (Minecraft 1.16.5): the tags of one registry, by id.
package net.minecraft.tags;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	Map<ResourceLocation, ITag<T>> func_241833_a();

	/** The tag with this id, or an empty tag. */
	default ITag<T> func_241834_b(ResourceLocation id) {
		return func_241833_a().getOrDefault(id, element -> false);
	}
}
