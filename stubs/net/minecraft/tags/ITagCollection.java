// Stand-in for the host (Minecraft 1.16.5): the tags of one registry, by name.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	/** The tag with the name, or an empty tag when no data pack defines it. */
	ITag<T> func_241834_b(ResourceLocation id);
}
